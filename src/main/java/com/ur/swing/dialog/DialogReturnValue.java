/*
 * Six button results; DialogListenersTest feeds them in this declaration order.
 */
package com.ur.swing.dialog;

public enum DialogReturnValue {
    OK,
    CANCEL,
    YES,
    NO,
    OPTION_1,
    OPTION_2
}
