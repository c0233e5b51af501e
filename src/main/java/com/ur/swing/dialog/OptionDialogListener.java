/*
 * Button listener that sends CANCEL, OPTION_1 and OPTION_2 results to empty hooks, one per result,
 * which subclasses override.
 */
package com.ur.swing.dialog;

import com.ur.util.logging.Log;

public class OptionDialogListener extends DialogButtonListener<DialogReturnValue> {

    @Override
    public void onClick(DialogReturnValue returnValue) {
        switch (returnValue) {
            case CANCEL:
                onCancelClicked();
                break;
            case OPTION_1:
                onOption1Clicked();
                break;
            case OPTION_2:
                onOption2Clicked();
                break;
            // Values this dialog does not offer, such as OK, end up here and are only logged.
            default:
                Log.error("Unknown enum " + returnValue);
        }
    }

    public void onCancelClicked() {
    }

    public void onOption1Clicked() {
    }

    public void onOption2Clicked() {
    }
}
