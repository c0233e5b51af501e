/*
 * Typed access to localized UI labels, each fixed method tied by @Key to a resource key, plus
 * lookup by arbitrary key.
 */
package com.ur.swing.internal.i18n;

import com.ur.lang.resources.Key;

public interface Translations {
	
	@Key("cancel")
	String cancel();
	
	@Key("finish")
	String finish();
	
	@Key("next")
	String next();
	
	@Key("previous")
	String previous();
	
	@Key("steps")
	String steps();
	
	@Key("exit")
	String exit();
	
	String get(String key);
	
	boolean contains(String key);
	
	Iterable<String> getKeys();

}
