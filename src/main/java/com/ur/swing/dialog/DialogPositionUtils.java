/*
 * Places a dialog next to an anchor component on screen and reports which side it ended up on.
 * setDialogLocationCloseToAnchor tries four corner candidates in a fixed order, keeping the first
 * whose whole bounds fit the screen. Failing that, it tries a placement beside the anchor, and as
 * a last resort it centres the dialog on the parent frame. Each step that succeeds moves the
 * dialog through setLocation, and a DialogPosition reporting NONE means nothing was set.
 */
package com.ur.swing.dialog;

import com.ur.swing.JFrameUtils;
import com.ur.swing.ScreenUtils;
import com.ur.util.Optional;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;

public class DialogPositionUtils {
	public enum PositionRelativeToAnchor {
		SOUTH_EAST,
		NORTH_EAST,
		SOUTH_WEST,
		NORTH_WEST,
		EAST,
		WEST,
		CENTER,
		NONE
	}

	/**
	 * Without a parent frame it returns NONE and leaves the dialog where it was.
	 */
	public static PositionRelativeToAnchor setDialogLocationCloseToAnchor(JDialog dialog, JComponent anchor) {
		Optional<JFrame> parentFrame = JFrameUtils.getParentFrame();
		if (!parentFrame.isPresent()) {
			return PositionRelativeToAnchor.NONE;
		}

		Rectangle screenBounds = ScreenUtils.getScreenBounds();

		DialogPosition position = setDialogAtPreferedPosition(dialog, anchor, screenBounds);
		if (position.isPositionSet()) {
			return position.getPositionRelativeToAnchor();
		}

		position = setPositionNextToAnchor(dialog, anchor, screenBounds);
		if (!position.isPositionSet()) {
			// Neither corners nor sides fit, so the dialog is centred on the frame and CENTER is
			// reported.
			dialog.setLocationRelativeTo(parentFrame.get());
			return PositionRelativeToAnchor.CENTER;
		}

		return position.getPositionRelativeToAnchor();
	}

	/**
	 * Only the two NORTH values count; EAST, WEST, CENTER and NONE all return false.
	 */
	public static boolean isAboveAnchor(PositionRelativeToAnchor pos) {
		if (pos == PositionRelativeToAnchor.NORTH_EAST ||
			pos == PositionRelativeToAnchor.NORTH_WEST) {
			return true;
		}
		return false;

	}

	private static DialogPosition setDialogAtPreferedPosition(JDialog dialog, JComponent anchor, Rectangle screenBounds) {
		List<DialogPosition> candidates = createDialogPositionCandidates(dialog, anchor);

		for (DialogPosition position : candidates) {
			if (canDialogBePlacedAtPoint(dialog, position.getPoint(), screenBounds)) {
				dialog.setLocation(position.getPoint());
				return position;
			}
		}
		
		return new DialogPosition();
	}

	/**
	 * List order is the preference order. Example: anchor at (100,200), size 80x30, dialog 300x150
	 * gives SOUTH_EAST (100,230), NORTH_EAST (100,50), SOUTH_WEST (-120,230) and NORTH_WEST
	 * (-120,50). The WEST variants line the dialog's right edge up with the anchor's right edge.
	 */
	private static List<DialogPosition> createDialogPositionCandidates(JDialog dialog, JComponent anchor) {
		List<DialogPosition> candidates = new ArrayList<>();

		candidates.add(new DialogPosition(
			PositionRelativeToAnchor.SOUTH_EAST,
			translate(anchor.getLocationOnScreen(), 0, anchor.getHeight())));

		candidates.add(new DialogPosition(
			PositionRelativeToAnchor.NORTH_EAST,
			translate(anchor.getLocationOnScreen(), 0, -dialog.getHeight())));

		candidates.add(new DialogPosition(
			PositionRelativeToAnchor.SOUTH_WEST,
			translate(anchor.getLocationOnScreen(), -(dialog.getWidth() - anchor.getWidth()), anchor.getHeight())));

		candidates.add(new DialogPosition(
			PositionRelativeToAnchor.NORTH_WEST,
			translate(anchor.getLocationOnScreen(), -(dialog.getWidth() - anchor.getWidth()), -dialog.getHeight())));

		return candidates;
	}

	/**
	 * The dialog's current size, placed at p, must lie wholly inside the given bounds; touching a
	 * screen edge passes, while crossing it by one pixel fails.
	 */
	private static boolean canDialogBePlacedAtPoint(JDialog dialog, Point p, Rectangle frameBounds) {
		Rectangle dialogBounds = dialog.getBounds();
		dialogBounds.setLocation(p);
		if (frameBounds.contains(dialogBounds)) {
			return true;
		}
		return false;
	}

	private static DialogPosition setPositionNextToAnchor(JDialog dialog, JComponent anchor, Rectangle frameBounds) {
		Point anchorPoint = anchor.getLocationOnScreen();

		// This is the space from the anchor's top edge down to the bottom of the bounds.
		int distanceFromAnchorToFrameBottom = frameBounds.height - (anchorPoint.y - frameBounds.y);
		int dialogExtraSpace = distanceFromAnchorToFrameBottom - dialog.getHeight();

		int dialogY;
		// Example: bounds y=0, height 800, anchor y=700, dialog height 150 gives distance 100 and
		// extra -50, so dialogY becomes 650.
		if (dialogExtraSpace >= 0) {
			dialogY = anchorPoint.y;
		} else {
			// not enough room below the anchor, shift the dialog up by the shortfall
			dialogY = anchorPoint.y + dialogExtraSpace;
		}

		int anchorRightPosition = anchorPoint.x + anchor.getWidth();
		int frameRightPosition = frameBounds.x + (int) frameBounds.getWidth();
		int dialogX;
		PositionRelativeToAnchor direction;
		// East of the anchor is preferred; the dialog goes to the west, its right edge on the
		// anchor's left edge, only when it would pass the right side of the bounds.
		if (anchorRightPosition + dialog.getWidth() > frameRightPosition) {
			dialogX = anchorPoint.x - dialog.getWidth();
			direction = PositionRelativeToAnchor.WEST;
		} else {
			dialogX = anchorRightPosition;
			direction = PositionRelativeToAnchor.EAST;
		}

		Point point = new Point(dialogX, dialogY);
		// Still checked, because a west placement can pass the left edge, or the dialog can be
		// taller than the bounds.
		if (canDialogBePlacedAtPoint(dialog, point, frameBounds)) {
			dialog.setLocation(point);
			return new DialogPosition(direction, point);
		} else {
			return new DialogPosition();
		}
	}

	/**
	 * The passed point itself is moved and returned.
	 */
	private static Point translate(Point p, int dx, int dy) {
		p.translate(dx, dy);
		return p;
	}

	/**
	 * Pairs a candidate point with its direction; the no-argument form, with a null point and
	 * NONE, means no placement.
	 */
	private static class DialogPosition {
		private Point point;
		private PositionRelativeToAnchor positionRelativeToAnchor;

		public DialogPosition(PositionRelativeToAnchor positionRelativeToAnchor, Point point) {
			this.point = point;
			this.positionRelativeToAnchor = positionRelativeToAnchor;
		}

		public DialogPosition() {
			this.point = null;
			this.positionRelativeToAnchor = PositionRelativeToAnchor.NONE;
		}
		
		public Point getPoint() {
			return point;
		}

		public PositionRelativeToAnchor getPositionRelativeToAnchor() {
			return positionRelativeToAnchor;
		}

		public boolean isPositionSet() {
			if (positionRelativeToAnchor != PositionRelativeToAnchor.NONE) {
				return true;
			}
			return false;
		}
	}
}
