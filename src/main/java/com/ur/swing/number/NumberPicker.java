/*
 * Numeric keypad editor for a JTextField: attachTo adds a click listener that takes a dialog from
 * one shared DialogProvider, fills it with a fresh NumberPicker and shows it beside the field. The
 * picker edits its own copy of the field's text, and one ActionListener dispatches every key by
 * its action command. A document listener enables OK only while that copy parses as a double. OK
 * copies the text back and disposes the dialog; Cancel only disposes it. NumberPickerTest expects
 * the disposed dialog to be handed out again on the next open.
 */
package com.ur.swing.number;

import com.ur.swing.dialog.DialogPositionUtils;
import com.ur.swing.dialog.DialogProvider;
import com.ur.swing.dialog.URDialog;
import com.ur.swing.dialog.URDialogType;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.Timer;
import javax.swing.WindowConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * A number keypad, shown in a reused dialog next to the text field that it edits.
 */
@SuppressWarnings("serial")
public class NumberPicker extends JPanel {

	/**
	 * Each string is both a component name and an action command, so keyListener and name-based
	 * lookups such as Jemmy's agree on it.
	 */
	public static final String OK = "NumberPickerOk";
	public static final String CANCEL = "NumberPickerCancel";
	public static final String NEGATION = "NumberPickerNegation";
	public static final String CLEAR = "NumberPickerClear";
	public static final String NUMBER_PICKER_TEXTFIELD = "NumberPickerTextField";

	private static final String BACKSPACE_KEY = "<<";
	/**
	 * Static, so every attached field and every picker draws dialogs from one cache.
	 */
	private static final DialogProvider DIALOG_PROVIDER = new DialogProvider();

	/**
	 * The attached field; the picker writes it only on OK.
	 */
	private final JTextField field;
	private final URDialog dialog;
	/**
	 * The picker's own editable copy of the value, ten columns wide.
	 */
	private final JTextField textField = new JTextField(10);
	private final JButton okButton;

	/**
	 * Each button's action command is its name; the digit and "." keys are named by the text they type.
	 */
	private final ActionListener keyListener = new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent e) {
			// Timer events arrive here too, carrying BACKSPACE_KEY as their command.
			String command = e.getActionCommand();
			if (BACKSPACE_KEY.equals(command)) {
				deleteBackward();
			} else if (NEGATION.equals(command)) {
				String text = textField.getText();
				// Toggles a leading minus: "34" becomes "-34" and back. Empty text becomes "-",
				// which does not parse and so disables OK.
				textField.setText(text.startsWith("-") ? text.substring(1) : "-" + text);
			} else if (CLEAR.equals(command)) {
				textField.setText("");
			} else if (CANCEL.equals(command)) {
				// Cancel leaves the attached field untouched.
				dialog.dispose();
			} else if (OK.equals(command)) {
				// OK fires only while updateOkButton has enabled it, so only text that parses is
				// copied into the field.
				field.setText(textField.getText());
				dialog.dispose();
			} else {
				// A digit or ".", typed over the selection or at the caret: with "12345" and chars
				// 2..4 selected, "7" gives "1275".
				textField.replaceSelection(command);
			}
		}
	};

	private NumberPicker(JTextField field, URDialog dialog) {
		super(new BorderLayout());
		this.field = field;
		this.dialog = dialog;

		textField.setName(NUMBER_PICKER_TEXTFIELD);
		textField.setText(field.getText());
		// With the whole copy selected, the first key pressed replaces the old value instead of
		// appending to it.
		textField.selectAll();
		// Added after setText, so copying the text does not call updateOkButton while the final
		// okButton is still null.
		textField.getDocument().addDocumentListener(new DocumentListener() {
			@Override
			public void insertUpdate(DocumentEvent e) {
				updateOkButton();
			}

			@Override
			public void removeUpdate(DocumentEvent e) {
				updateOkButton();
			}

			@Override
			public void changedUpdate(DocumentEvent e) {
				updateOkButton();
			}
		});
		add(textField, BorderLayout.NORTH);

		// Eleven keys plus backspace fill the 4x3 grid row by row: 7 8 9, 4 5 6, 1 2 3, 0 . <<.
		JPanel digits = new JPanel(new GridLayout(4, 3));
		for (String key : new String[] {"7", "8", "9", "4", "5", "6", "1", "2", "3", "0", "."}) {
			digits.add(createButton(key, key));
		}
		JButton backspace = createButton(BACKSPACE_KEY, BACKSPACE_KEY);
		// Held down, the key keeps deleting until it is released.
		final Timer repeat = new Timer(100, keyListener);
		// After 500 ms held it deletes every 100 ms. This comes on top of the one delete the
		// button's own click fires on release.
		repeat.setInitialDelay(500);
		// Without this command the timer's events would not match BACKSPACE_KEY in keyListener.
		repeat.setActionCommand(BACKSPACE_KEY);
		backspace.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				repeat.start();
			}

			@Override
			public void mouseReleased(MouseEvent e) {
				// Releasing stops the repeat, so a press shorter than 500 ms deletes only through
				// the click.
				repeat.stop();
			}
		});
		digits.add(backspace);
		add(digits, BorderLayout.CENTER);

		// Four rows: +/-, C, Cancel, OK, from top to bottom.
		JPanel commands = new JPanel(new GridLayout(4, 1));
		commands.add(createButton("+/-", NEGATION));
		commands.add(createButton("C", CLEAR));
		commands.add(createButton("Cancel", CANCEL));
		okButton = createButton("OK", OK);
		commands.add(okButton);
		add(commands, BorderLayout.EAST);
		// Sets OK's starting state for the copied text; for example, a copy of "abc" starts with
		// OK disabled.
		updateOkButton();
	}

	/**
	 * Makes a click on the field open the picker next to it.
	 */
	public static void attachTo(final JTextField field) {
		// Each click builds a new NumberPicker as the content pane, replacing whatever the reused
		// dialog showed before.
		field.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				URDialog dialog = DIALOG_PROVIDER.getDialog(URDialogType.NUMBER_PICKER);
				dialog.setContentPane(new NumberPicker(field, dialog));
				// Closing by the window frame disposes the dialog just as Cancel does, leaving the
				// field unchanged.
				dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
				// Packs before positioning, since the placement depends on the dialog's size.
				dialog.pack();
				DialogPositionUtils.setDialogLocationCloseToAnchor(dialog, field);
				dialog.setVisible(true);
			}
		});
	}

	/**
	 * Non-focusable, so pressing a key does not take focus from the text copy, whose caret and
	 * selection the keys act on.
	 */
	private JButton createButton(String text, String name) {
		JButton button = new JButton(text);
		button.setName(name);
		button.setActionCommand(name);
		button.setFocusable(false);
		button.addActionListener(keyListener);
		return button;
	}

	/**
	 * With no selection, selects one character left of the caret and deletes it ("1234" with the
	 * caret at 4 gives "123"). With a selection, it deletes only that. At the caret position 0
	 * with nothing selected, nothing changes.
	 */
	private void deleteBackward() {
		int start = textField.getSelectionStart();
		if (start == textField.getSelectionEnd() && start > 0) {
			textField.moveCaretPosition(start - 1);
		}
		textField.replaceSelection("");
	}

	/**
	 * Enables OK only if Double.parseDouble accepts the whole text: "-12.5" passes, while "1.2.3",
	 * "" and "-" fail. Forms such as "1e3" or "NaN" also pass if typed from the keyboard.
	 */
	private void updateOkButton() {
		try {
			Double.parseDouble(textField.getText());
			okButton.setEnabled(true);
		} catch (NumberFormatException e) {
			okButton.setEnabled(false);
		}
	}
}
