package com.ur.swing.dialog;

import com.ur.swing.SwingUtil;

import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.JDialog;

/**
 * A dialog that is reused through the callback cache. dispose hides and caches it instead of
 * releasing it.
 */
public class URDialog extends JDialog {

    private DialogProviderCallback callback;
    // should we emulate a window open event.
    private AtomicBoolean isNew = new AtomicBoolean(false);

    /**
     * Lets dispose run its cache-and-close sequence only once per use, until setAsNew re-arms it.
     */
    private AtomicBoolean isDisposable = new AtomicBoolean(true);

    public URDialog(Frame owner, DialogProviderCallback callback) {
        super(owner);
        this.callback = callback;
    }

    /**
     * This is a fake event. We need to support the case where we want to
     * re-use the same dialog over-and-over again and trigger a window open
     * event.
     */
    private void postOpenWindowEvent() {
        if (isNew.getAndSet(false)) {
            try {
                Method method = Window.class.getDeclaredMethod("postWindowEvent", int.class);
                method.setAccessible(true);
                method.invoke(this, WindowEvent.WINDOW_OPENED);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void dispose() {
        // dispose is implemented as a cache; a closed event is posted
        // so listeners can release resources on the dialog
        if (!isNew.get()) {

            if (isDisposable.getAndSet(false)) {
                try {
                    callback.cache(this);
                } finally {
                    // The finally block hides the dialog even if caching throws.
                    if (isDisplayable()) {
                        // sends as window event if this dialog actually exists in the ui
                        WindowEvent e = new WindowEvent(this, WindowEvent.WINDOW_CLOSED);
                        Toolkit.getDefaultToolkit()
                                .getSystemEventQueue()
                                .postEvent(e);
                    }
                    setVisible(false);
                }
            }
        }
    }

    @Override
    public void setVisible(boolean visible) {
        if (visible) {
            validate();
            repaint();
            // Deferred so the open event follows super.setVisible. It fires only once per
            // setAsNew.
            SwingUtil.invokeLater(new Runnable() {
                @Override
                public void run() {
                    postOpenWindowEvent();
                }
            });
        }
        super.setVisible(visible);
    }

    /**
     * Re-arms both the open event and dispose for the next use of a cached dialog.
     */
    void setAsNew() {
        isNew.set(true);
        isDisposable.set(true);
    }

}
