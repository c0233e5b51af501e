/*
 * Keeps one renderer array in a static field shared by all users; each setRendererList call
 * replaces the reference without copying the array.
 */
package com.ur.swing.g5;

import com.ur.swing.renderers.ElementCellRenderer;

public class DefaultComboBoxRenderer {

	private static ElementCellRenderer[] rendererList;

	public static void setRendererList(ElementCellRenderer[] rendererList) {
		DefaultComboBoxRenderer.rendererList = rendererList;
	}
}
