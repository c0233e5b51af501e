/*
 * Dialog message offering two option labels and a cancel label on top of title, message and icon.
 * All constructors chain to the six-argument one, and any label not given stays null.
 */
package com.ur.swing.dialog;

import javax.swing.Icon;

public class OptionMessage extends DialogMessage {

    private final String option1;
    private final String option2;
    private final String cancelText;


    /**
     * Icon, both option labels and the cancel text all stay null.
     */
    public OptionMessage(String title, String message) {
        this(title, message, null, null, null);
    }


    /**
     * Cancel text is left null.
     */
    public OptionMessage(String title, String message, Icon icon, String option1, String option2) {
        this(title, message, icon, option1, option2, null);

    }

    public OptionMessage(String title, String message, Icon icon, String option1, String option2, String cancelText) {
        super(title, message, icon);

        this.option1 = option1;
        this.option2 = option2;
        this.cancelText = cancelText;
    }

    public String getOption1() {
        return option1;
    }

    public String getOption2() {
        return option2;
    }

    public String getCancelText() {
        return cancelText;
    }

}
