/*
 * Error dialog message that adds a suggestion string. The shorter constructors chain to the full
 * one, defaulting the suggestion to an empty string and the icon to null.
 */
package com.ur.swing.dialog;

import javax.swing.Icon;

public class ErrorMessage extends DialogMessage {

    private final String suggestion;

    public ErrorMessage(String title, String message) {
        this(title, message, "");
    }

    public ErrorMessage(String title, String message, String suggestion) {
        this(title, message, suggestion, null);
    }

    public ErrorMessage(String title, String message, String suggestion,
        Icon icon) {
        super(title, message, icon);
        this.suggestion = suggestion;
    }

    public String getSuggestion() {
        return suggestion;
    }
        
}
