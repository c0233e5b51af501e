package com.ur.swing.number;

public class NumberPicker {

	public static final String OK = "NumberPickerOk";
	public static final String CANCEL = "NumberPickerCancel";
	public static final String NEGATION = "NumberPickerNegation";
	public static final String CLEAR = "NumberPickerClear";
	public static final String NUMBER_PICKER_TEXTFIELD = "NumberPickerTextField";
}
