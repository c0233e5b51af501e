/*
 * Exercises DialogPositionUtils.setDialogLocationCloseToAnchor on the real default screen. An
 * undecorated 100x20 frame is the anchor; place moves it and sizes the dialog, and each test
 * checks the returned position and where the dialog ended up. Robot.waitForIdle after showing or
 * moving the frame lets the move settle before the anchor's screen location is read.
 */
package com.ur.swing.dialog;

import static org.junit.Assert.assertEquals;

import com.ur.swing.ScreenUtils;
import com.ur.swing.dialog.DialogPositionUtils.PositionRelativeToAnchor;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DialogPositionUtilsTest {

	/**
	 * Expected points add the screen's offset, so they hold when the default screen does not start
	 * at (0, 0).
	 */
	private final Rectangle screen = ScreenUtils.getScreenBounds();
	private final JFrame frame = new JFrame();
	private final JDialog dialog = new JDialog();
	private JComponent anchor;

	@Before
	public void showFrame() throws Exception {
		frame.setUndecorated(true);
		frame.setBounds(0, 0, 100, 20);
		frame.setVisible(true);
		anchor = (JComponent) frame.getContentPane();
		new Robot().waitForIdle();
	}

	@After
	public void disposeWindows() {
		frame.dispose();
		dialog.dispose();
	}

	/**
	 * Moves the 100x20 anchor to (x, y) on the screen and places a dialog of the given size.
	 */
	private PositionRelativeToAnchor place(int x, int y, int width, int height) throws Exception {
		frame.setLocation(screen.x + x, screen.y + y);
		new Robot().waitForIdle();
		dialog.setSize(width, height);
		return DialogPositionUtils.setDialogLocationCloseToAnchor(dialog, anchor);
	}

	@Test
	public void placesTheDialogBelowTheAnchorByDefaultAndAboveWhenBelowIsFull() throws Exception {
		assertEquals(PositionRelativeToAnchor.SOUTH_EAST, place(100, 100, 200, 100));
		// Below: the anchor's top at 100 plus its height 20 puts the dialog's top at 120, with its
		// left edge at the anchor's x of 100.
		assertEquals(new Point(screen.x + 100, screen.y + 120), dialog.getLocation());

		assertEquals(PositionRelativeToAnchor.NORTH_EAST, place(100, screen.height - 40, 200, 100));
		// Only 20 pixels remain under the anchor, too few for 100, so the dialog goes above with
		// its top at height - 40 - 100.
		assertEquals(new Point(screen.x + 100, screen.y + screen.height - 140), dialog.getLocation());
	}

	@Test
	public void placesTheDialogBesideTheAnchorWhenNeitherAboveNorBelowFits() throws Exception {
		// Three quarters of the screen height fits neither the half above nor the half less 20
		// below an anchor at mid-height.
		int height = screen.height * 3 / 4;
		assertEquals(PositionRelativeToAnchor.EAST, place(100, screen.height / 2, 200, height));
		// East puts the left edge at the anchor's right edge, 100 + 100 = 200, and the bottom on
		// the screen's bottom edge.
		assertEquals(new Point(screen.x + 200, screen.y + screen.height - height), dialog.getLocation());

		assertEquals(PositionRelativeToAnchor.WEST, place(screen.width - 150, screen.height / 2, 200, height));
		// West puts the right edge at the anchor's left edge: width - 150 - 200 = width - 350.
		assertEquals(new Point(screen.x + screen.width - 350, screen.y + screen.height - height), dialog.getLocation());
	}

	@Test
	public void centersATooLargeDialogAndLeavesItWhenNoFrameShows() throws Exception {
		// Ten pixels taller than the screen, so no side fits and CENTER is expected.
		assertEquals(PositionRelativeToAnchor.CENTER, place(100, 100, 200, screen.height + 10));

		dialog.setLocation(5, 5);
		frame.setVisible(false);
		// With the frame hidden, NONE is expected and the location set just before, (5, 5), must
		// stay.
		assertEquals(PositionRelativeToAnchor.NONE, DialogPositionUtils.setDialogLocationCloseToAnchor(dialog, anchor));
		assertEquals(new Point(5, 5), dialog.getLocation());
	}
}
