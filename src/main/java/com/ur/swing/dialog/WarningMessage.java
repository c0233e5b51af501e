/*
 * Warning dialog message with no fields of its own. The two-argument constructor passes a null
 * icon.
 */
package com.ur.swing.dialog;

import javax.swing.Icon;

public class WarningMessage extends DialogMessage {

    public WarningMessage(String title, String message) {
        this(title, message, null);
    }

    public WarningMessage(String title, String message, Icon icon) {
        super(title, message, icon);
    }

}
