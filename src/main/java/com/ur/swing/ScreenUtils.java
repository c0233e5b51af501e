/*
 * Gives the bounds of the default screen only, in desktop coordinates whose origin need not be (0,
 * 0) when several screens are attached.
 */
package com.ur.swing;

import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;

public final class ScreenUtils {

	private ScreenUtils() {
	}

	public static Rectangle getScreenBounds() {
		return GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice().getDefaultConfiguration().getBounds();
	}
}
