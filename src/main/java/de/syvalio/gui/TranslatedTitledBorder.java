/*
 * A Swing titled border whose title is the text of a Translatable, set at construction and
 * replaced with a fresh translate() result whenever the locale changes.
 */
package de.syvalio.gui;

import de.syvalio.LocaleListener;
import de.syvalio.Translator;
import de.syvalio.gui.translation.Translatable;
import de.syvalio.gui.translation.TranslationKey;

import java.util.Locale;

import javax.swing.border.TitledBorder;

public class TranslatedTitledBorder extends TitledBorder implements LocaleListener {

	private static final long serialVersionUID = -583751649144872731L;

	private final Translatable translatable;

	public TranslatedTitledBorder(String translationKey) {
		// Wraps the single key in a TranslationKey.
		this(new TranslationKey(translationKey));
	}
	
	public TranslatedTitledBorder(Translatable translatable) {
		// The initial title goes through Translator.translate, while later updates call
		// translate() on the Translatable directly.
		super(Translator.translate(translatable));
		this.translatable = translatable;
		Translator.addWeakLocaleListener(this);
	}

	@Override
	public void localeChanged(Locale oldLocale, Locale newLocale) {
		this.setTitle(this.translatable.translate());

	}

}
