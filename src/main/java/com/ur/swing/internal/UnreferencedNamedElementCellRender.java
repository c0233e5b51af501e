/*
 * Memberless ElementCellRenderer; ServicesBinderImplTest expects it second among bound renderers.
 */
package com.ur.swing.internal;

import com.ur.swing.renderers.ElementCellRenderer;

public class UnreferencedNamedElementCellRender implements ElementCellRenderer {
}
