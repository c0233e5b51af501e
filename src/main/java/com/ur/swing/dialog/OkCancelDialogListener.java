/*
 * Button listener that routes a dialog's OK or CANCEL result to empty hooks that subclasses
 * override. Any other return value is only logged as an error.
 */
package com.ur.swing.dialog;

import com.ur.util.logging.Log;

public class OkCancelDialogListener extends DialogButtonListener<DialogReturnValue> {

    @Override
    public void onClick(DialogReturnValue returnValue) {
        switch (returnValue) {
            case OK:
                onOkClicked();
                break;
            case CANCEL:
                onCancelClicked();
                break;
            default:
                Log.error("Unknown enum " + returnValue);
        }
    }

    public void onOkClicked() {
    }

    public void onCancelClicked() {
    }
}
