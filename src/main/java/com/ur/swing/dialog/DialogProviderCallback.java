/*
 * Lets a URDialog hand itself back to its provider's cache for reuse.
 */
package com.ur.swing.dialog;

public interface DialogProviderCallback {
	void cache(URDialog dialog);
}
