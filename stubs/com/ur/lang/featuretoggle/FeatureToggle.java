// Stand-in for the maker's feature-toggle library, which no registry serves.
package com.ur.lang.featuretoggle;

public final class FeatureToggle {

	private FeatureToggle() {
	}

	/**
	 * True when the system property featuretoggle.NAME is "true".
	 */
	public static boolean isActive(String name) {
		return Boolean.getBoolean("featuretoggle." + name);
	}
}
