/*
 * Empty interface; the binder's renderers are gathered as extensions of this type.
 */
package com.ur.swing.renderers;

public interface ElementCellRenderer {
}
