package com.ur.swing.dialog;

public enum URDialogType {
	NUMBER_PICKER("NumberPickerDialog");

	private final String dialogName;

	URDialogType(String dialogName) {
		this.dialogName = dialogName;
	}

	/**
	 * The component name of the dialog of this type.
	 */
	public String getDialogName() {
		return dialogName;
	}
}
