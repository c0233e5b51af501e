/*
 * Drives NumberPicker through Jemmy. One frame with an attached field stays up for the whole
 * class, and openPicker sets the field's text and builds a NumberKeyPadOperator on the field. Each
 * test then presses keys and checks the picker's copy or the attached field. The frame, field and
 * the picker's cached dialog are shared by all tests.
 */
package com.ur.swing.number;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.ur.swing.number.driver.NumberKeyPadOperator;

import java.awt.Robot;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.netbeans.jemmy.JemmyProperties;
import org.netbeans.jemmy.TestOut;
import org.netbeans.jemmy.operators.JTextFieldOperator;

public class NumberPickerTest {

	private static JFrame frame;
	private static JTextField field;

	@BeforeClass
	public static void showFrameWithAttachedField() {
		// Silences Jemmy's trace output.
		JemmyProperties.setCurrentOutput(TestOut.getNullOutput());
		field = new JTextField(10);
		NumberPicker.attachTo(field);
		frame = new JFrame();
		frame.add(field);
		frame.pack();
		frame.setVisible(true);
	}

	@AfterClass
	public static void disposeFrame() {
		frame.dispose();
	}

	private static NumberKeyPadOperator openPicker(String fieldText) throws Exception {
		field.setText(fieldText);
		// Lets the text change be processed before the picker is opened.
		new Robot().waitForIdle();
		return new NumberKeyPadOperator(new JTextFieldOperator(field));
	}

	@Test
	public void okWritesAValidNumberIntoTheFieldAndAnInvalidOneLeavesIt() throws Exception {
		// A valid value entered through OK replaces the field's "3".
		openPicker("3").punchInKeypad("-12.5");
		assertEquals("-12.5", field.getText());

		NumberKeyPadOperator picker = openPicker("-12.5");
		picker.punchInKeypadInvalidValue("1.2.3");
		// "1.2.3" does not parse, so OK stays disabled and the field keeps "-12.5".
		assertFalse(picker.isOkButtonEnabled());
		assertEquals("-12.5", field.getText());
	}

	@Test
	public void keysEditThePickersTextAtTheCaretAndSelection() throws Exception {
		NumberKeyPadOperator picker = openPicker("99");
		JTextField pickerField = picker.getPickerField();
		picker.typeFullText("12345");
		assertEquals("12345", pickerField.getText());
		picker.clickBackspace();
		assertEquals("1234", pickerField.getText());
		// Caret at 2 in "1234", so typing 9 inserts there: "12934".
		picker.setCaret(2);
		picker.typeFullText("9");
		assertEquals("12934", pickerField.getText());
		// Selecting 1..3 ("29") and typing 7 replaces it: "1734".
		picker.setTextSelection(1, 3);
		picker.typeFullText("7");
		assertEquals("1734", pickerField.getText());
		picker.setTextSelection(0, 2);
		// With 0..2 selected, backspace deletes only "17", leaving "34".
		picker.clickBackspace();
		assertEquals("34", pickerField.getText());
		picker.typeFullText("-");
		// A leading minus added to "34", as the negation key does.
		assertEquals("-34", pickerField.getText());
		picker.clickClear();
		assertEquals("", pickerField.getText());
		picker.typeFullText("123");
		// 1500 ms outlasts the 500 ms delay, and the 100 ms repeats clear all three characters.
		picker.longPressBackSpace(1500);
		assertEquals("", pickerField.getText());
		picker.clickCancel();
		// Cancel leaves the field's "99" despite all the edits.
		assertEquals("99", field.getText());
	}

	@Test
	public void theDialogIsReusedAndFiresItsWindowEventsAgain() throws Exception {
		NumberKeyPadOperator picker = openPicker("1");
		// The picker's window, which the second open must give back.
		Window dialog = SwingUtilities.getWindowAncestor(picker.getPickerField());
		final List<String> events = new ArrayList<String>();
		dialog.addWindowListener(new WindowAdapter() {
			@Override
			public void windowOpened(WindowEvent e) {
				events.add("opened");
			}

			@Override
			public void windowClosed(WindowEvent e) {
				events.add("closed");
			}
		});
		picker.clickCancel();
		new Robot().waitForIdle();
		assertFalse(dialog.isVisible());

		picker = openPicker("1");
		assertSame(dialog, SwingUtilities.getWindowAncestor(picker.getPickerField()));
		picker.clickCancel();
		new Robot().waitForIdle();
		// The listener was added after the first open, so events run closed, opened, closed. The
		// second "opened" shows the reused dialog fires windowOpened again.
		assertEquals(Arrays.asList("closed", "opened", "closed"), events);
	}
}
