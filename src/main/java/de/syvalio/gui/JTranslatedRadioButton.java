/*
 * Shows a radio button whose label comes from a Translatable and is translated again on each
 * locale change. setText is redefined to take a translation key, and setTranslatable stores the
 * Translatable and redraws the label at once.
 */
package de.syvalio.gui;

import de.syvalio.LocaleListener;
import de.syvalio.Translator;
import de.syvalio.gui.translation.Translatable;
import de.syvalio.gui.translation.TranslationKey;

import java.util.Locale;

import javax.swing.Icon;
import javax.swing.JRadioButton;

public class JTranslatedRadioButton extends JRadioButton implements LocaleListener {

    private static final long serialVersionUID = 7217031485777307362L;

    private Translatable translatable;

    public JTranslatedRadioButton(String key) {
        this(new TranslationKey(key), null, false);
    }

    public JTranslatedRadioButton(Icon icon) {
        // The (String) cast selects the (String, Icon, boolean) overload over the Translatable
        // one, so the null key is wrapped in a TranslationKey and not passed as a null
        // Translatable.
        this((String) null, icon, false);
    }

    public JTranslatedRadioButton(String key, Icon icon) {
        this(new TranslationKey(key), icon, false);
    }

    public JTranslatedRadioButton(Icon icon, boolean selected) {
        this((String) null, icon, selected);
    }

    public JTranslatedRadioButton(String key, Icon icon, boolean selected) {
        this(new TranslationKey(key), icon, selected);
    }

    public JTranslatedRadioButton(Translatable t) {
        this(t, null, false);
    }

    public JTranslatedRadioButton(Translatable t, Icon icon) {
        this(t, icon, false);
    }

    public JTranslatedRadioButton(Translatable t, Icon icon, boolean selected) {
        // The label is translated before the field is set, so the superclass constructor receives
        // the finished text.
        super(Translator.translate(t), icon, selected);
        this.translatable = t;
        Translator.addWeakLocaleListener(this);
    }

    @Override
    public void localeChanged(Locale oldLocale, Locale newLocale) {
        // Skips the update when the button was built with a null Translatable.
        if (translatable != null) {
            // super.setText is used because this class's setText would treat the translated text
            // as a key.
            super.setText(Translator.translate(translatable));
        }
    }

    @Override
    public void setText(String key) {
        // The argument is a translation key; the shown text is its translation.
        setTranslatable(new TranslationKey(key));
    }

    public void setTranslatable(Translatable t) {
        this.translatable = t;
        // The text is refreshed right away, without waiting for the next locale change.
        super.setText(Translator.translate(t));
    }

}
