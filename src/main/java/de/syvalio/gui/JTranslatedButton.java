/*
 * Button whose label is a translation looked up through Translator and refreshed whenever the
 * locale changes. The Translatable constructors register the button as a weak locale listener, and
 * localeChanged re-translates the stored Translatable. The String form of setText is overridden,
 * so every plain string given as text is treated as a translation key.
 */
package de.syvalio.gui;

import de.syvalio.LocaleListener;
import de.syvalio.Translator;
import de.syvalio.gui.translation.Translatable;
import de.syvalio.gui.translation.TranslationKey;

import java.util.Locale;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;

public class JTranslatedButton extends JButton implements LocaleListener
{
	private static final long serialVersionUID = 269461728292833368L;

	private Translatable translatable;

	public JTranslatedButton(final String translationKey)
	{
		this(translationKey, null);
	}

	public JTranslatedButton(final String translationKey, final Icon icon)
	{
		this(new TranslationKey(translationKey), icon);
	}

	public JTranslatedButton(final Translatable translatable)
	{
		this(translatable, null);
	}

	public JTranslatedButton(final Translatable translatable, final Icon icon)
	{
		super(Translator.translate(translatable), icon);
		this.translatable = translatable;
		Translator.addWeakLocaleListener(this);
	}

	public JTranslatedButton(final Action action)
	{
		// This path neither stores a Translatable nor registers for locale changes. Text that
		// Swing takes from the Action goes through the overriding setText, so it is treated as a
		// key.
		super(action);
	}

	@Override
	public void setText(final String translationKey)
	{
		setText(new TranslationKey(translationKey));
	}

	public void setText(final Translatable translatable)
	{
		this.translatable = translatable;
		// The Translatable is stored before the text is set, so later locale changes translate
		// this same key.
		super.setText(Translator.translate(translatable));
	}

	@Override
	public void localeChanged(final Locale oldLocale, final Locale newLocale)
	{
		super.setText(Translator.translate(this.translatable));
	}
}
