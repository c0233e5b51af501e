/*
 * Callback told, on a click, which value of type T a dialog returns.
 */
package com.ur.swing.dialog;

public abstract class DialogButtonListener<T> {

    public abstract void onClick(T returnValue);
}
