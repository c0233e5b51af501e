/*
 * Checks TranslationsImpl's six wizard texts in German and in the root locale, the root set also
 * coming from getDefaultLocale. Also checks how get and contains treat a key that exists and one
 * that doesn't.
 */
package com.ur.swing.internal.i18n.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ur.swing.internal.i18n.Translations;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

public class TranslationsImplTest {

	private static List<String> wizardTexts(Translations translations) {
		return Arrays.asList(translations.cancel(), translations.finish(), translations.next(),
			translations.previous(), translations.steps(), translations.exit());
	}

	@Test
	public void answersInTheRequestedLocaleAndTheRootOne() {
		TranslationsImpl german = new TranslationsImpl(Locale.GERMAN);
		assertEquals(Arrays.asList("Abbrechen", "Fertigstellen", "Weiter", "Zur\u00fcck", "Schritte", "Beenden"),
			wizardTexts(german));
		List<String> english = Arrays.asList("Cancel", "Finish", "Next", "Previous", "Steps", "Exit");
		assertEquals(english, wizardTexts(new TranslationsImpl(Locale.ROOT)));
		// getDefaultLocale on the German instance must give the same English texts as an instance
		// built for Locale.ROOT.
		assertEquals(english, wizardTexts(german.getDefaultLocale()));
	}

	@Test
	public void wrapsAMissingKeyAndTellsWhichKeysItHas() {
		Translations translations = new TranslationsImpl(Locale.GERMAN);
		// A missing key comes back wrapped in exclamation marks instead of failing.
		assertEquals("!missing!", translations.get("missing"));
		assertEquals("Weiter", translations.get("next"));
		assertTrue(translations.contains("steps"));
		assertFalse(translations.contains("missing"));
	}
}
