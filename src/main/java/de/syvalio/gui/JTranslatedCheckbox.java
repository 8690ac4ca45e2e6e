/*
 * Checkbox whose label is a translation that is refreshed on locale changes. Each constructor ends
 * in the Translatable one, which sets the first label with translate() on the Translatable and
 * registers the box as a weak locale listener. Plain strings passed to setText or to the String
 * constructors are wrapped in a TranslationKey, so they are always keys. localeChanged
 * re-translates the stored Translatable, and it skips the update when none is stored.
 */
package de.syvalio.gui;

import de.syvalio.LocaleListener;
import de.syvalio.Translator;
import de.syvalio.gui.translation.Translatable;
import de.syvalio.gui.translation.TranslationKey;

import java.util.Locale;

import javax.swing.Icon;
import javax.swing.JCheckBox;

import org.jetbrains.annotations.NotNull;

public class JTranslatedCheckbox extends JCheckBox implements LocaleListener
{
	private static final long serialVersionUID = -4077093754351402939L;

	private Translatable translatable;

	public JTranslatedCheckbox(final String translationKey)
	{
		this(translationKey, null, false);
	}

	public JTranslatedCheckbox(final Icon icon)
	{
		// The cast selects the String overload, so an icon-only checkbox still gets a
		// TranslationKey, here wrapping null.
		this((String)null, icon, false);
	}

	public JTranslatedCheckbox(final String translationKey, final Icon icon)
	{
		this(translationKey, icon, false);
	}

	public JTranslatedCheckbox(final Icon icon, final boolean selected)
	{
		this((String)null, icon, selected);
	}

	public JTranslatedCheckbox(final String translationKey, final Icon icon, final boolean selected)
	{
		this(new TranslationKey(translationKey), icon, selected);
	}

	public JTranslatedCheckbox(final Translatable translatable)
	{
		this(translatable, null, false);
	}

	public JTranslatedCheckbox(final Translatable translatable, final Icon icon)
	{
		this(translatable, icon, false);
	}

	public JTranslatedCheckbox(@NotNull final Translatable translatable, final Icon icon, final boolean selected)
	{
		// The first label comes from the Translatable's own translate(), while later updates go
		// through Translator.translate.
		super(translatable.translate(), icon, selected);
		this.translatable = translatable;
		Translator.addWeakLocaleListener(this);
	}

	@Override
	public void localeChanged(final Locale oldLocale, final Locale newLocale)
	{
		// Skipped when no Translatable is stored, which leaves the current text unchanged.
		if(this.translatable != null)
		{
			super.setText(Translator.translate(this.translatable));
		}
	}

	@Override
	public void setText(final String translationKey)
	{
		// Each plain string set as text is wrapped as a translation key, not shown as it stands.
		setText(new TranslationKey(translationKey));
	}

	public void setText(final Translatable translatable)
	{
		this.translatable = translatable;
		super.setText(Translator.translate(translatable));
	}
}
