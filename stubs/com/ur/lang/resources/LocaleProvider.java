// Stand-in for the maker's resource library, which no registry serves.
package com.ur.lang.resources;

import java.util.Locale;

public interface LocaleProvider {
	Locale getLocale();
}
