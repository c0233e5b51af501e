/*
 * Provides the button icons as static accessors backed by a class-wide cache keyed by file name.
 * Each accessor passes its file name to tryGetImage, which asks ImageLoader for an icon under
 * /images/buttons/. ImageLoader loads from the classpath, falls back to a file path and stores the
 * result, including null when both attempts fail. The static block reads the generation system
 * property and then loads every listed image, so all of them are cached once the class is
 * initialised. asResource turns a returned icon back into a classpath URL through the full path
 * the wrapper keeps as its description.
 */
package com.ur.swing.resources;

import com.ur.lang.resources.Key;
import com.ur.util.logging.Log;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.HashMap;

import javax.imageio.ImageIO;
import javax.swing.Icon;
import javax.swing.ImageIcon;

@SuppressWarnings("serial")
public final class ButtonImageResource {

	private ButtonImageResource() {
		// disallow
	}
	
	/**
	 * True unless polyscope.generation is set to something other than g5, compared ignoring case;
	 * it is assigned before the eager loads below run.
	 */
	private static boolean isG5 = true;
	static {
		isG5 = System.getProperty("polyscope.generation", "g5").equalsIgnoreCase("g5");
		
		// Force early load of images
		tryGetImage("up_arrow.png");
		tryGetImage("toggle_on.png");
		tryGetImage("scroll_right.png");
		tryGetImage("escape.png");
		tryGetImage("shift.png");
		tryGetImage("toggle_off.png");
		tryGetImage("down_arrow.png");
		tryGetImage("backspace.png");
		tryGetImage("submit.png");
		tryGetImage("gtk-remove.png");
		tryGetImage("left_arrow.png");
		tryGetImage("right_arrow.png");
		tryGetImage("scroll_left.png");
		tryGetImage("toggle_off_gray.png");
		tryGetImage("scroll_up.png");
		tryGetImage("gtk-add.png");
		tryGetImage("scroll_down.png");
	}
	
	private static Icon tryGetImage(String fileName) {
		if(isG5) {
			return ImageLoader.getIconImage("/images/buttons/", fileName);
		}

		return ImageLoader.getIconImage("/images/buttons/", fileName);
	}
	
	@Key(value="up_arrow.png")
 	public static Icon upArrow() {
 		return tryGetImage("up_arrow.png");
 	}
 	
 	@Key(value="toggle_on.png")
 	public static Icon toggleOn() {
 		return tryGetImage("toggle_on.png");
 	}
 	
 	@Key(value="scroll_right.png")
 	public static Icon scrollRight() {
 		return tryGetImage("scroll_right.png");
 	}
 	
 	@Key(value="escape.png")
 	public static Icon escape() {
 		return tryGetImage("escape.png");
 	}
 	
 	@Key(value="shift.png")
 	public static Icon shift() {
 		return tryGetImage("shift.png");
 	}
 	
 	@Key(value="toggle_off.png")
 	public static Icon toggleOff() {
 		return tryGetImage("toggle_off.png");
 	}
 	
 	@Key(value="down_arrow.png")
 	public static Icon downArrow() {
 		return tryGetImage("down_arrow.png");
 	}
 	
 	@Key(value="backspace.png")
 	public static Icon backspace() {
 		return tryGetImage("backspace.png");
 	}
 	
 	@Key(value="submit.png")
 	public static Icon submit() {
 		return tryGetImage("submit.png");
 	}
 	
 	@Key(value="gtk-remove.png")
 	public static Icon gtkRemove() {
 		return tryGetImage("gtk-remove.png");
 	}
 	
 	@Key(value="left_arrow.png")
 	public static Icon leftArrow() {
 		return tryGetImage("left_arrow.png");
 	}
 	
 	@Key(value="right_arrow.png")
 	public static Icon rightArrow() {
 		return tryGetImage("right_arrow.png");
 	}
 	
 	@Key(value="scroll_left.png")
 	public static Icon scrollLeft() {
 		return tryGetImage("scroll_left.png");
 	}
 	
 	@Key(value="toggle_off_gray.png")
 	public static Icon toggleOffGray() {
 		return tryGetImage("toggle_off_gray.png");
 	}
 	
 	@Key(value="scroll_up.png")
 	public static Icon scrollUp() {
 		return tryGetImage("scroll_up.png");
 	}
 	
 	@Key(value="gtk-add.png")
 	public static Icon gtkAdd() {
 		return tryGetImage("gtk-add.png");
 	}
 	
 	@Key(value="scroll_down.png")
 	public static Icon scrollDown() {
 		return tryGetImage("scroll_down.png");
 	}
 	
	/**
     * Convenience method to obtain a URL resource of an ImageIcon 
     */
    public static URL asResource(Icon iconFromImageResource) {
        // Depends on the icon being an ImageIcon whose description is the full resource path, as
        // ImageIconWrapper provides; an icon of another type makes the cast throw
        // ClassCastException.
        return ButtonImageResource.class.getResource(
            ((ImageIcon)iconFromImageResource).getDescription()
        );
    }
 	
	private final static class ImageLoader {
		/**
		 * Keyed by bare file name. A key mapped to null records a failed load, so containsKey
		 * stops later calls from retrying it.
		 */
		private final static HashMap<String, Icon> cachedIconResources = new HashMap<String, Icon>();

		private static class ImageIconWrapper extends ImageIcon {
			private final String name;
			private final String fullName;

			ImageIconWrapper(String fullPathToResource, BufferedImage image) {
				super(image);
				// For "/images/buttons/shift.png" name becomes "shift.png"; with no slash,
				// lastIndexOf gives -1 and the whole path is kept.
				this.name = fullPathToResource.substring(fullPathToResource.lastIndexOf('/') + 1);
				this.fullName = fullPathToResource;
			}

			@Override
			public String getDescription() {
				return fullName;
			}

			@Override
			public String toString() {
				return "ImageIcon '" + name + "'";
			}
		}

		static Icon getIconImage(String base, String imageName) {
			if (!cachedIconResources.containsKey(imageName)) {
				String fullPathToResource = base + imageName;
				BufferedImage image = tryToLoadImage(fullPathToResource);
				// Caches null rather than wrapping a missing image, so every caller of a failed
				// name gets null.
				cachedIconResources.put(imageName, image == null ? null : new ImageIconWrapper(fullPathToResource, image));
			}

			return cachedIconResources.get(imageName);
		}

		/**
		 * trys getting the image from BundleResource and if this fails tries to
		 * load it as a file.
		 *
		 * @param path
		 *            to BundleResource Image
		 * @return BufferedImage iff image loaded, else null
		 */
		private static BufferedImage tryToLoadImage(String path) {
			BufferedImage image = null;
			try {
				// A missing resource makes getResource return null, which ImageIO.read rejects
				// with IllegalArgumentException, so that case also falls through to the file
				// attempt.
				image = ImageIO.read(ImageLoader.class.getResource(path));
			} catch (IOException | IllegalArgumentException e) {
				Log.warning("Failed to load image as bundle resource", e);
					try {
						// The classpath path is read as a filesystem path as written; a missing
						// file raises IOException, which is logged, and null is returned.
						image = ImageIO.read(new File(path));
					} catch (IOException e1) {
						Log.warning("Failed to load image as file '" + path + "'.", e1);
					}
			}

			return image;
		}

	}
}
