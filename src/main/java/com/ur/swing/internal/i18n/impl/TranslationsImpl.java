/*
 * Looks up UI labels in a UTF-8 resource bundle chosen for the injected locale and keeps a
 * root-locale bundle alongside it. Each getter catches lookup failure and returns the key wrapped
 * in exclamation marks instead of throwing, so missing text shows up visibly. getDefaultLocale
 * wraps the root bundle in a new instance whose lookups all use it.
 */
package com.ur.swing.internal.i18n.impl;

import com.ur.lang.resources.LocaleProvider;
import com.ur.lang.resources.UTF8Control;
import com.ur.swing.internal.i18n.Translations;
import com.ur.util.IterableEnumerationWrapper;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.inject.Inject;

public class TranslationsImpl implements Translations {
	
	// Bundle base name: the part of the source path after "resources/"
	private final String fileName = getSourcePath().substring(getSourcePath().lastIndexOf("resources/")+"resources/".length());
	private ResourceBundle resource;
	private ResourceBundle defaultResource;
	
	/**
	 * getBundle falls back through the locale's parent bundles, so resource can still answer keys
	 * that only the root bundle defines.
	 */
	public TranslationsImpl(Locale locale) {
		defaultResource = ResourceBundle.getBundle(fileName, Locale.ROOT, new UTF8Control());
		resource = ResourceBundle.getBundle(fileName, locale, new UTF8Control());
	}
	
	/**
	 * Both fields share the one bundle, so this copy ignores any locale.
	 */
	private TranslationsImpl(ResourceBundle defaultBundle) {
		this.defaultResource = defaultBundle;
		this.resource = defaultResource;
	}
	
	@Inject
	public TranslationsImpl(LocaleProvider localeProvider) {
		this(localeProvider.getLocale());
	}

	@Override
	public String cancel() {
		try{
			return resource.getString("cancel");
		}catch(Exception e){
			return "!cancel!";
		}
	}

	@Override
	public String finish() {
		try{
			return resource.getString("finish");
		}catch(Exception e){
			return "!finish!";
		}
	}

	@Override
	public String next() {
		try{
			return resource.getString("next");
		}catch(Exception e){
			return "!next!";
		}
	}

	@Override
	public String previous() {
		try{
			return resource.getString("previous");
		}catch(Exception e){
			return "!previous!";
		}
	}

	@Override
	public String steps() {
		try{
			return resource.getString("steps");
		}catch(Exception e){
			return "!steps!";
		}
	}

	@Override
	public String exit() {
		try{
			return resource.getString("exit");
		}catch(Exception e){
			return "!exit!";
		}
	}
	
	@Deprecated
	@Override
	public String get(String key) {
		// A missing key makes getString throw; for example, get("ok") with no such entry returns
		// !ok!.
		try{
			return resource.getString(key);
		}catch(Exception e){
			return "!"+key+"!";
		}
	}
	
	/**
	 * The bundle base name is cut from this string, giving i18n/internal/text.
	 */
	private String getSourcePath(){
		return "/home/docker/polyscope-swing/src/main/resources/i18n/internal/text";
	}

	@Override
	public boolean contains(String key) {
		return resource.containsKey(key);
	}
	
	@Override
	public Iterable<String> getKeys(){
		return new IterableEnumerationWrapper<String>(resource.getKeys());
	}

	public Translations getDefaultLocale() {
		return new TranslationsImpl(this.defaultResource);
	}

}
