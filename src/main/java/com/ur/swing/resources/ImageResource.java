/*
 * Provides general UI icons as static accessors, caching loaded icons per file name in a
 * class-wide map. tryGetImage looks a name up under /images/g5/icons/ when the generation property
 * selects g5. It uses /images/icons/ otherwise, or when the g5 lookup throws
 * IllegalArgumentException. ImageLoader builds the full path, loads it from the classpath or else
 * as a file, and wraps it with that path as its description. The static block reads the property
 * before preloading seven shared icons, plus fifteen more only outside g5; asResource maps an icon
 * back to its classpath URL.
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
public final class ImageResource {

	private ImageResource() {
		// disallow
	}
	
	/**
	 * Set from polyscope.generation before the preloads run; any value other than g5, ignoring
	 * case, selects the /images/icons/ folder.
	 */
	private static boolean isG5 = true;
	
	static {
		isG5 = System.getProperty("polyscope.generation", "g5").equalsIgnoreCase("g5");
		// Force early load of images
		tryGetImage("gtk-go-back-ltr.png");
		tryGetImage("gtk-cancel.png");
		tryGetImage("gtk-ok.png");
		tryGetImage("gtk-go-back-rtl.png");
		tryGetImage("cancel.png");
		tryGetImage("approve.png");
		tryGetImage("form-error.png");
		if(!isG5) {
			tryGetImage("slider.png");
			tryGetImage("checkbox-checked.png");
			tryGetImage("navigation-item-selected.png");
			tryGetImage("disabled-slider.png");
			tryGetImage("menu-collapse.png");
			tryGetImage("rb.gif");
			tryGetImage("navigation-item-unselected.png");
			tryGetImage("collapsedbreakpoint.png");
			tryGetImage("radioUnselected.png");
			tryGetImage("rbp.gif");
			tryGetImage("rbs.gif");
			tryGetImage("checkbox.png");
			tryGetImage("enter.png");
			tryGetImage("menu-expand.png");
			tryGetImage("radioSelected.png");
		}
	}
	
	
	private static Icon tryGetImage(String fileName) {
		// The fallback depends on the load throwing. A name absent under /images/g5/icons/ makes
		// ImageIO.read throw IllegalArgumentException, which tryToLoadImage does not catch.
		// Nothing is cached, so the retry under /images/icons/ runs with the same name.
		try {
			if(isG5) {
				return ImageLoader.getIconImage("/images/g5/icons/", fileName);
			}
		} catch (IllegalArgumentException iae) {
			// Fall back on g4 version
		}

		return ImageLoader.getIconImage("/images/icons/", fileName);
	}
	
	@Key(value="gtk-go-back-ltr.png")
 	public static Icon gtkGoBackLtr() {
 		return tryGetImage("gtk-go-back-ltr.png");
 	}
 	
 	@Key(value="slider.png")
 	public static Icon slider() {
 		return tryGetImage("slider.png");
 	}
 	
 	@Key(value="checkbox-checked.png")
 	public static Icon checkboxChecked() {
 		return tryGetImage("checkbox-checked.png");
 	}
 	
 	@Key(value="navigation-item-selected.png")
 	public static Icon navigationItemSelected() {
 		return tryGetImage("navigation-item-selected.png");
 	}
 	
 	@Key(value="disabled-slider.png")
 	public static Icon disabledSlider() {
 		return tryGetImage("disabled-slider.png");
 	}
 	
 	@Key(value="menu-collapse.png")
 	public static Icon menuCollapse() {
 		return tryGetImage("menu-collapse.png");
 	}
 	
 	@Key(value="rb.gif")
 	public static Icon rb() {
 		return tryGetImage("rb.gif");
 	}
 	
 	@Key(value="navigation-item-unselected.png")
 	public static Icon navigationItemUnselected() {
 		return tryGetImage("navigation-item-unselected.png");
 	}
 	
 	@Key(value="collapsedbreakpoint.png")
 	public static Icon collapsedbreakpoint() {
 		return tryGetImage("collapsedbreakpoint.png");
 	}
 	
 	@Key(value="gtk-cancel.png")
 	public static Icon gtkCancel() {
 		return tryGetImage("gtk-cancel.png");
 	}
 	
 	@Key(value="radioUnselected.png")
 	public static Icon radioUnselected() {
 		return tryGetImage("radioUnselected.png");
 	}
 	
 	@Key(value="gtk-ok.png")
 	public static Icon gtkOk() {
 		return tryGetImage("gtk-ok.png");
 	}
 	
 	@Key(value="gtk-go-back-rtl.png")
 	public static Icon gtkGoBackRtl() {
 		return tryGetImage("gtk-go-back-rtl.png");
 	}
 	
 	@Key(value="rbp.gif")
 	public static Icon rbp() {
 		return tryGetImage("rbp.gif");
 	}
 	
 	@Key(value="rbs.gif")
 	public static Icon rbs() {
 		return tryGetImage("rbs.gif");
 	}
 	
 	@Key(value="cancel.png")
 	public static Icon cancel() {
 		return tryGetImage("cancel.png");
 	}
 	
 	@Key(value="checkbox.png")
 	public static Icon checkbox() {
 		return tryGetImage("checkbox.png");
 	}
 	
 	@Key(value="enter.png")
 	public static Icon enter() {
 		return tryGetImage("enter.png");
 	}
 	
 	@Key(value="menu-expand.png")
 	public static Icon menuExpand() {
 		return tryGetImage("menu-expand.png");
 	}
 	
 	@Key(value="approve.png")
 	public static Icon approve() {
 		return tryGetImage("approve.png");
 	}
 	
 	@Key(value="form-error.png")
 	public static Icon formError() {
 		return tryGetImage("form-error.png");
 	}
 	
 	@Key(value="radioSelected.png")
 	public static Icon radioSelected() {
 		return tryGetImage("radioSelected.png");
 	}
 	
	/**
     * Convenience method to obtain a URL resource of an ImageIcon 
     */
    public static URL asResource(Icon iconFromImageResource) {
        // Casts to ImageIcon and resolves the full path stored as the wrapper's description; an
        // icon of another type throws ClassCastException.
        return ImageResource.class.getResource(
            ((ImageIcon)iconFromImageResource).getDescription()
        );
    }
 	
	private final static class ImageLoader {
		/**
		 * Keyed by bare file name without the folder, so a name cached from one folder is returned
		 * for the other folder too.
		 */
		private final static HashMap<String, Icon> cachedIconResources = new HashMap<String, Icon>();

		private static class ImageIconWrapper extends ImageIcon {
			private final String name;
			private final String fullName;

			ImageIconWrapper(String fullPathToResource, BufferedImage image) {
				super(image);
				// Keeps the text after the last '/', for example "gtk-ok.png" from
				// "/images/g5/icons/gtk-ok.png", for use in toString.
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
				// Wraps the loaded image directly. An entry is stored only after both the read and
				// the wrapper succeed, since any exception leaves the map unchanged.
				cachedIconResources.put(imageName, new ImageIconWrapper(fullPathToResource, tryToLoadImage(fullPathToResource)));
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
				// Only IOException is caught here. A null resource URL makes ImageIO.read throw
				// IllegalArgumentException, which propagates to tryGetImage for its folder
				// fallback instead of reaching the file attempt.
				image = ImageIO.read(ImageLoader.class.getResource(path));
			} catch (IOException e) {
				Log.warning("Failed to load image as bundle resource", e);
					try {
						// Reached only when the resource exists but reading it fails; the same
						// path is then tried as a file, and null is returned if that fails too.
						image = ImageIO.read(new File(path));
					} catch (IOException e1) {
						Log.warning("Failed to load image as file '" + path + "'.", e1);
					}
			}

			return image;
		}

	}
}
