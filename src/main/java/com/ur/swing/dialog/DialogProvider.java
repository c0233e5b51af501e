package com.ur.swing.dialog;

import com.ur.swing.JFrameUtils;
import com.ur.util.Optional;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

/**
 * Hands out a URDialog for a type: one that was disposed into the cache, re-armed, or else a new
 * one owned by the parent frame.
 */
public class DialogProvider implements DialogProviderCallback {

	private final Map<String, URDialog> cachedDialogs = new HashMap<String, URDialog>();

	public URDialog getDialog(URDialogType type) {
		URDialog dialog = cachedDialogs.remove(type.getDialogName());
		if (dialog != null) {
			dialog.setAsNew();
			return dialog;
		}
		Optional<JFrame> parentFrame = JFrameUtils.getParentFrame();
		dialog = new URDialog(parentFrame.isPresent() ? parentFrame.get() : null, this);
		dialog.setName(type.getDialogName());
		return dialog;
	}

	@Override
	public void cache(URDialog dialog) {
		cachedDialogs.put(dialog.getName(), dialog);
	}
}
