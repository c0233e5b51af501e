/*
 * Button listener that sends CANCEL, YES and NO results to empty hooks that subclasses override,
 * one hook per result.
 */
package com.ur.swing.dialog;

import com.ur.util.logging.Log;

public class YesNoCancelDialogListener extends DialogButtonListener<DialogReturnValue> {

    @Override
    public void onClick(DialogReturnValue returnValue) {
        switch (returnValue) {
            case CANCEL:
                onCancelClicked();
                break;
            case YES:
                onYesClicked();
                break;
            case NO:
                onNoClicked();
                break;
            // Other values, such as OK or OPTION_1, only produce an error log entry.
            default:
                Log.error("Unknown enum " + returnValue);
        }
    }

    public void onCancelClicked() {
    }

    public void onNoClicked() {
    }

    public void onYesClicked() {
    }
}
