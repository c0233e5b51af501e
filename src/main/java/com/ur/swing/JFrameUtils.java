/*
 * Finds a showing JFrame to own dialogs; when several show, the first in Frame.getFrames() order
 * wins, and hidden or plain AWT frames are skipped.
 */
package com.ur.swing;

import com.ur.util.Optional;

import java.awt.Frame;

import javax.swing.JFrame;

public final class JFrameUtils {

	private JFrameUtils() {
	}

	/**
	 * The showing JFrame, absent when none shows.
	 */
	public static Optional<JFrame> getParentFrame() {
		for (Frame frame : Frame.getFrames()) {
			if (frame instanceof JFrame && frame.isShowing()) {
				return Optional.of((JFrame) frame);
			}
		}
		return Optional.empty();
	}
}
