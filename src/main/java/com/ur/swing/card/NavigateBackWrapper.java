/*
 * Declares no members; the type itself is all it provides.
 */
package com.ur.swing.card;

public class NavigateBackWrapper {
}
