/*
 * Provides the logo icon as a static accessor, loading it once from /images/logos/ into a
 * class-wide cache keyed by file name. The static block reads the generation property and then
 * preloads the single logo, so it is cached once the class is initialised. ImageLoader tries the
 * classpath first, then the same path as a file. It caches null when both fail, so later calls
 * return null without retrying. asResource maps a returned icon back to its classpath URL through
 * the full path stored as its description.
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
public final class LogoImageResource {

	private LogoImageResource() {
		// disallow
	}
	
	private static boolean isG5 = true;
	static {
		isG5 = System.getProperty("polyscope.generation", "g5").equalsIgnoreCase("g5");
		// Force early load of images
		tryGetImage("universal-robots.png");
	}
	
	private static Icon tryGetImage(String fileName) {
		if(isG5) {
			return ImageLoader.getIconImage("/images/logos/", fileName);
		}

		return ImageLoader.getIconImage("/images/logos/", fileName);
	}
	
	@Key(value="universal-robots.png")
 	public static Icon universalRobots() {
 		return tryGetImage("universal-robots.png");
 	}
 	
	/**
     * Convenience method to obtain a URL resource of an ImageIcon 
     */
    public static URL asResource(Icon iconFromImageResource) {
        // The description holds the full classpath path, for example
        // "/images/logos/universal-robots.png", which getResource resolves.
        return LogoImageResource.class.getResource(
            ((ImageIcon)iconFromImageResource).getDescription()
        );
    }
 	
	private final static class ImageLoader {
		private final static HashMap<String, Icon> cachedIconResources = new HashMap<String, Icon>();

		private static class ImageIconWrapper extends ImageIcon {
			private final String name;
			private final String fullName;

			ImageIconWrapper(String fullPathToResource, BufferedImage image) {
				super(image);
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
				// Storing null marks a failed load, and containsKey then keeps it from being
				// retried.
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
				// A missing resource yields a null URL, which ImageIO.read rejects with
				// IllegalArgumentException, so that case also falls back to the file attempt.
				image = ImageIO.read(ImageLoader.class.getResource(path));
			} catch (IOException | IllegalArgumentException e) {
				Log.warning("Failed to load image as bundle resource", e);
					try {
						image = ImageIO.read(new File(path));
					} catch (IOException e1) {
						Log.warning("Failed to load image as file '" + path + "'.", e1);
					}
			}

			return image;
		}

	}
}
