/*
 * Checks that three resource classes load 1-pixel-wide icons from their image folders and map each
 * icon back to a URL ending in that path. Also checks that the non-public tryGetImage of two of
 * them gives null for a file not on the class path.
 */
package com.ur.swing.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;

import javax.swing.Icon;

import org.junit.Test;

public class ImageResourcesTest {

	/**
	 * Only the icon's width and the URL's ending are checked; the URL itself is the failure
	 * message.
	 */
	private static void assertLoadedFrom(String path, Icon icon, String url) {
		assertEquals(1, icon.getIconWidth());
		assertTrue(url, url.endsWith(path));
	}

	@Test
	public void iconsLoadFromTheirFoldersAndGiveTheirUrls() {
		Icon icon = ImageResource.gtkOk();
		assertLoadedFrom("/images/g5/icons/gtk-ok.png", icon, ImageResource.asResource(icon).toString());
		icon = ButtonImageResource.shift();
		assertLoadedFrom("/images/buttons/shift.png", icon, ButtonImageResource.asResource(icon).toString());
		icon = LogoImageResource.universalRobots();
		assertLoadedFrom("/images/logos/universal-robots.png", icon, LogoImageResource.asResource(icon).toString());
	}

	@Test
	public void anImageAbsentFromTheClassPathGivesNoIcon() throws Exception {
		for (Class<?> resource : new Class<?>[] { ButtonImageResource.class, LogoImageResource.class }) {
			Method tryGetImage = resource.getDeclaredMethod("tryGetImage", String.class);
			// Made accessible so reflection can call a method that is not public; invoking with a
			// null receiver requires it to be static.
			tryGetImage.setAccessible(true);
			assertNull(tryGetImage.invoke(null, "absent.png"));
		}
	}
}
