/*
 * Drives a number keypad dialog through Jemmy for UI tests. It finds the visible dialog named for
 * the number picker, then clicks its digit, sign, backspace, clear, OK and cancel buttons. Every
 * button is looked up inside the one dialog operator held in numberPicker, so a constructor must
 * find the dialog before any other call. Digit keys are matched by exact button text, while OK,
 * cancel, negation and clear are matched by component name. Each click is followed by a fixed 500
 * ms pause so the dialog can react before the next lookup.
 */
package com.ur.swing.number.driver;

import com.ur.swing.JemmyUtils;
import com.ur.swing.dialog.URDialogType;
import com.ur.swing.number.NumberPicker;
import com.ur.util.Waiting;

import java.awt.Component;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JTextField;

import org.netbeans.jemmy.ComponentChooser;
import org.netbeans.jemmy.JemmyProperties;
import org.netbeans.jemmy.TimeoutExpiredException;
import org.netbeans.jemmy.Timeouts;
import org.netbeans.jemmy.operators.ContainerOperator;
import org.netbeans.jemmy.operators.JButtonOperator;
import org.netbeans.jemmy.operators.JDialogOperator;
import org.netbeans.jemmy.operators.JTextFieldOperator;
import org.netbeans.jemmy.util.NameComponentChooser;

public class NumberKeyPadOperator {

	/**
	 * Label of the backspace key; clickBackspace matches it exactly.
	 */
	private static String BACKSPACE_KEY = "<<";
	
	/**
	 * Jemmy timeout key that the second constructor lowers while it hunts for the dialog.
	 */
	public final static String MAXIMUM_DIALOG_WAIT_TIME = "DialogWaiter.WaitDialogTimeout";
	/**
	 * Pause after every click or long press; toMillis on milliseconds leaves 500 unchanged.
	 */
	public final static int WAIT_AFTER_BUTTON_PRESS = (int)TimeUnit.MILLISECONDS.toMillis(500);
	
	private JDialogOperator numberPicker;

	public NumberKeyPadOperator() {
		final NameComponentChooser nameChooser = new NameComponentChooser(URDialogType.NUMBER_PICKER.getDialogName());
		// Index 0 takes the first match; Jemmy waits for it and throws TimeoutExpiredException if
		// no visible dialog with that name appears.
		numberPicker = new JDialogOperator(new VisibleComponentChooser(nameChooser), 0 );
	}
	
	public NumberKeyPadOperator(JTextFieldOperator enterPropertyWeightTextField) {
		// Saved so the finally block restores the global default even when the lookup throws; the
		// setting is process-wide, so any other Jemmy wait in the meantime also sees 5000 ms.
		final long defaultWaitTime = Timeouts.getDefault(MAXIMUM_DIALOG_WAIT_TIME);
		try {
			Timeouts.setDefault(MAXIMUM_DIALOG_WAIT_TIME, 5000L);
			
			// Up to 10 click-and-wait rounds at 5 s each, so a dialog that never opens fails after
			// about 50 s with the last timeout.
			final TimeoutExpiredException timeout = tryGetNumberPickerDialog(enterPropertyWeightTextField);
			if(timeout != null) {
				throw timeout;
			}
		} finally {
			Timeouts.setDefault(MAXIMUM_DIALOG_WAIT_TIME, defaultWaitTime);
		}
	}
	
	// Clicks the field until the picker dialog shows up; returns the last timeout, or null on success
	private TimeoutExpiredException tryGetNumberPickerDialog(JTextFieldOperator enterPropertyWeightTextField) {
		TimeoutExpiredException timeout = null;
		
		int i = 0;
		while(i < 10) {
			enterPropertyWeightTextField.clickMouse();
			try {
				final NameComponentChooser nameChooser = new NameComponentChooser(URDialogType.NUMBER_PICKER.getDialogName());
				numberPicker = new JDialogOperator(new VisibleComponentChooser(nameChooser), 0);
				// Clears an earlier round's failure so a dialog found on a later try counts as
				// success.
				timeout = null;
				break;
			} catch (TimeoutExpiredException tee) {
				timeout = tee;
				JemmyProperties.getCurrentOutput().printLine("Waiting for popup");
			}
			i++;
		}
		return timeout;
	}

	public void typeFullText(String fullText) {
		boolean pressNegation = false;
		// For "-12.5" this clicks 1, 2, . and 5; each '-', wherever it is, only sets the flag, so
		// "--3" still presses negation once.
		for(char ch : fullText.toCharArray()) {
			JemmyProperties.getCurrentOutput().printLine("  pressing key: " + ch);
			ensureNumberPickerIsVisible();
			if(ch == '-') {
				pressNegation = true;
			} else {
				clickButtonWith(ch + "");
			}
		}

		// The sign is applied once all digits are entered
		if(pressNegation) {
			clickNegation();			
		}
	}
	
	public void punchInKeypadInvalidValue(final String garbageGiven) {
		typeFullText(garbageGiven);
		// Waits up to 10 s for OK to be disabled, then closes the dialog with cancel so the value
		// is not committed.
		Waiting.until(new Waiting.ItHappens() {
			@Override
			public boolean itHappened() {
				return !isOkButtonEnabled();
			}
		}, 10, TimeUnit.SECONDS);
		clickCancel();
	}
	
	public void punchInKeypad(String text) {
		typeFullText(text);
		// Waits up to 10 s for OK to be enabled before clicking it to commit the typed value.
		Waiting.until(new Waiting.ItHappens() {
			@Override
			public boolean itHappened() {
				return isOkButtonEnabled();
			}
		}, 10, TimeUnit.SECONDS);
		clickOk();
	}

	public void clickBackspace() {
		clickButtonWith(BACKSPACE_KEY);
	}

	/**
	 * The usual settle pause follows the release.
	 */
	public void longPressBackSpace(int holdMillis) {
		// Found through Jemmy's own text lookup rather than the exact-equals chooser that
		// clickButtonWith uses.
		final JButtonOperator button = new JButtonOperator(numberPicker, BACKSPACE_KEY);
		button.pressMouse();
		Waiting.pause(holdMillis, TimeUnit.MILLISECONDS);
		button.releaseMouse();
		Waiting.pause(WAIT_AFTER_BUTTON_PRESS, TimeUnit.MILLISECONDS);
	}
	
	public boolean isOkButtonEnabled() {
		// Looks the OK button up by name on every call, so the result reflects its current state.
		return JemmyUtils.getButtonByName(numberPicker, NumberPicker.OK).isEnabled();
	}
	
	private void clickNegation() {
		clickButtonWithName(NumberPicker.NEGATION);
	}
	
	public void clickOk() {
		clickButtonWithName(NumberPicker.OK);
	}
	
	public void clickCancel() {
		clickButtonWithName(NumberPicker.CANCEL);
	}


	private void clickButtonWithName(String buttonName) {
		JemmyUtils.getButtonByName(numberPicker, buttonName).clickMouse();
		Waiting.pause(WAIT_AFTER_BUTTON_PRESS, TimeUnit.MILLISECONDS);
	}	
	
	private void clickButtonWith(final String buttonText) {
		new JButtonOperator(numberPicker, new ComponentChooser() {
			@Override
			public boolean checkComponent(Component comp) {
				// Exact, case-sensitive match on the label, so "1" does not pick a button labelled
				// "10".
				if(comp instanceof JButton && ((JButton) comp).getText().equals(buttonText)) {
					return true;
				}
				return false;
			}
			
			@Override
			public String getDescription() {
				return buttonText;
			}
		}).clickMouse();
		Waiting.pause(WAIT_AFTER_BUTTON_PRESS, TimeUnit.MILLISECONDS);
	}
	
	private void ensureNumberPickerIsVisible() {
		if(!numberPicker.isVisible()) {
			numberPicker.setVisible(true);
		}
	}
	
	/**
	 * Wraps another chooser so hidden dialogs with the same name are skipped; visibility is tested
	 * first and short-circuits the inner check.
	 */
	private class VisibleComponentChooser implements ComponentChooser {
		private ComponentChooser componentChooser;
		
		public VisibleComponentChooser(ComponentChooser componentChooser) {
			this.componentChooser = componentChooser;
		}
		
		@Override
		public boolean checkComponent(Component component) {
			if(component.isVisible() && componentChooser.checkComponent(component)) {
				return true;
			}
			return false;
		}
		
		@Override
		public String getDescription() {
			return componentChooser.getDescription() + " AND is visible";
		}
	}

	public void clickClear() {
		this.clickButtonWithName(NumberPicker.CLEAR);
	}

	public void setCaret(int dot) {
		getPickerField().setCaretPosition(dot);
	}

	public void setTextSelection(int start, int end) {
		getPickerField().select(start, end);
	}
	
	public JTextField getPickerField() {
		// Returns the raw Swing field so callers can move the caret or select text on it directly.
		return (JTextField) JemmyUtils.getComponentByName(numberPicker, NumberPicker.NUMBER_PICKER_TEXTFIELD).getSource();
	}
	

}
