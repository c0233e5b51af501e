/*
 * Dialog message that carries an action string beside its title, explanation and icon. The
 * three-argument constructor passes a null icon to the full constructor.
 */
package com.ur.swing.dialog;

import javax.swing.Icon;

public class InformationMessage extends DialogMessage {

    private final String action;

    public InformationMessage(String title, String explanation, String action) {
        this(title, explanation, null, action);
    }

    public InformationMessage(String title, String explanation, Icon icon,
        String action) {
        super(title, explanation, icon);
        this.action = action;
    }

    /**
     * @return the action
     */
    public String getAction() {
        return action;
    }
}
