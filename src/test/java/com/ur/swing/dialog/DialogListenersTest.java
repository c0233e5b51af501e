/*
 * Checks the three abstract dialog listeners. clickEveryValue feeds each DialogReturnValue, in
 * declaration order, to a listener whose overridden hooks record their names in clicked. A handler
 * on the root logger collects every log record. Each test expects its hooks called in enum order
 * for the values they handle, and one record for each value they don't. The handler is attached
 * before and removed after each test, so records never carry over between tests.
 */
package com.ur.swing.dialog;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DialogListenersTest {

    /**
     * JUnit makes a new instance for each test method, so both lists start empty every time.
     */
    private final List<String> clicked = new ArrayList<String>();
    private final List<LogRecord> logged = new ArrayList<LogRecord>();
    private final Handler handler = new Handler() {
        @Override
        public void publish(LogRecord record) {
            logged.add(record);
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }
    };

    @Before
    public void listenToLog() {
        // The root logger receives records from every logger that passes them on to its parent,
        // which is the default.
        Logger.getLogger("").addHandler(handler);
    }

    @After
    public void stopListening() {
        Logger.getLogger("").removeHandler(handler);
    }

    private void clickEveryValue(DialogButtonListener<DialogReturnValue> listener) {
        for (DialogReturnValue value : DialogReturnValue.values()) {
            listener.onClick(value);
        }
    }

    @Test
    public void okCancelListenerCallsItsHooksAndLogsTheOtherValues() {
        clickEveryValue(new OkCancelDialogListener() {
            @Override
            public void onOkClicked() {
                clicked.add("ok");
            }

            @Override
            public void onCancelClicked() {
                clicked.add("cancel");
            }
        });
        assertEquals(Arrays.asList("ok", "cancel"), clicked);
        // Six values minus OK and CANCEL leaves four logged: YES, NO, OPTION_1 and OPTION_2.
        assertEquals(4, logged.size());
    }

    @Test
    public void optionListenerCallsItsHooksAndLogsTheOtherValues() {
        clickEveryValue(new OptionDialogListener() {
            @Override
            public void onCancelClicked() {
                clicked.add("cancel");
            }

            @Override
            public void onOption1Clicked() {
                clicked.add("option1");
            }

            @Override
            public void onOption2Clicked() {
                clicked.add("option2");
            }
        });
        assertEquals(Arrays.asList("cancel", "option1", "option2"), clicked);
        // CANCEL, OPTION_1 and OPTION_2 are handled, leaving three logged: OK, YES and NO.
        assertEquals(3, logged.size());
    }

    @Test
    public void yesNoCancelListenerCallsItsHooksAndLogsTheOtherValues() {
        clickEveryValue(new YesNoCancelDialogListener() {
            @Override
            public void onCancelClicked() {
                clicked.add("cancel");
            }

            @Override
            public void onYesClicked() {
                clicked.add("yes");
            }

            @Override
            public void onNoClicked() {
                clicked.add("no");
            }
        });
        // The order follows the enum, CANCEL before YES, not the order the hooks are written in.
        assertEquals(Arrays.asList("cancel", "yes", "no"), clicked);
        assertEquals(3, logged.size());
    }
}
