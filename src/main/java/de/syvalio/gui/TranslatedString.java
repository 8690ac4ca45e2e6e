/*
 * Holds one translation key and caches its translation, refreshing the cache on every locale
 * change so translate() returns the current text without a new lookup.
 */
package de.syvalio.gui;

import de.syvalio.LocaleListener;
import de.syvalio.Translator;
import de.syvalio.gui.translation.Translatable;

import java.util.Locale;

public class TranslatedString implements LocaleListener, Translatable {

	/**
	 * The key never changes; only the cached translation is replaced.
	 */
	private final String translationKey;
	private String translation;
	public TranslatedString(final String translationKey) {
		this.translationKey = translationKey;
		this.translation = Translator.translate(translationKey);
		Translator.addWeakLocaleListener(this);
	}

	@Override
	public void localeChanged(Locale oldLocale, Locale newLocale) {
		this.translation = Translator.translate(translationKey);
	}

	/**
	 *
	 * @return the current translation of this string.
	 * Please rewrite your code to use {@link #translate()}
	 */
	@Deprecated
	public String getTranslation() {
		return translate();
	}

	@Override
	public String translate() {
		return this.translation;
	}
}
