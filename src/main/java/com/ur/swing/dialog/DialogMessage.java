/*
 * Immutable holder of the title, text and icon a dialog shows; the constructor sets each field
 * once, and any null is stored as given.
 */
package com.ur.swing.dialog;

import javax.swing.Icon;

public class DialogMessage {

    private final String title;
    private final String message;
    private final Icon icon;

    public DialogMessage(String title, String message, Icon icon) {
        this.title = title;
        this.message = message;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public Icon getIcon() {
        return icon;
    }
}
