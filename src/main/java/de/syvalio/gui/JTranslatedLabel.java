/*
 * Shows a label whose text is always the output of a Translatable, passed through Translator. The
 * text is rebuilt on every locale change. setText is redefined to take a translation key, and
 * setTranslatable wraps the key and redraws the label. Both paths call translate(), so the Colon
 * subclass only has to override translate() to add a trailing colon everywhere.
 */
package de.syvalio.gui;

import de.syvalio.LocaleListener;
import de.syvalio.Translator;
import de.syvalio.gui.translation.Translatable;
import de.syvalio.gui.translation.TranslationKey;

import java.util.Locale;

import javax.swing.Icon;

public class JTranslatedLabel extends HTMLLabel implements LocaleListener, Translatable {

    private static final long serialVersionUID = 7694945101129057176L;

    /**
     * Current source of the label text; setText and setTranslatable replace it, and translate()
     * reads it on each redraw.
     */
    private Translatable translatable;

    public JTranslatedLabel(String key) {
        this(new TranslationKey(key));
    }

    public JTranslatedLabel(String key, Icon icon) {
        this(key, icon, LEFT);
    }

    public JTranslatedLabel(String key, Icon icon, int horizontalAlignment) {
        this(new TranslationKey(key), icon, horizontalAlignment);
    }

    public JTranslatedLabel(Translatable t) {
        // The superclass gets Translator.translate(t) and not translate(), so for Colon the first
        // text has no colon; the following setTranslatable call overwrites it with the result of
        // translate().
        super(Translator.translate(t));
        setTranslatable(t);
        Translator.addWeakLocaleListener(this);
    }

    public JTranslatedLabel(Translatable t, Icon icon) {
        this(t, icon, LEFT);
    }

    public JTranslatedLabel(Translatable t, Icon icon, int horizontalAlignment) {
        super(Translator.translate(t), icon, horizontalAlignment);
        setTranslatable(t);
        Translator.addWeakLocaleListener(this);
    }

    @Override
    public void localeChanged(Locale oldLocale, Locale newLocale) {
        // super.setText is required because this class's setText would treat the translated text
        // as a new key.
        super.setText(translate());
    }

    @Override
    public void setText(String key) {
        // The argument is a translation key, not display text; for example, setText("name") shows
        // the translation of "name".
        setTranslatable(new TranslationKey(key));
    }

    public void setTranslatable(Translatable t) {
        this.translatable = t;
        super.setText(translate());
    }

    @Override
    public String translate() {
        return Translator.translate(translatable);
    }

    public static class Colon extends JTranslatedLabel {

        private static final long serialVersionUID = -5687294438479356042L;

        private static final String COLON = ":";

        public Colon(String key) {
            super(key);
        }

        public Colon(String key, Icon icon) {
            super(key, icon);
        }

        public Colon(String key, Icon icon, int horizontalAlignment) {
            super(key, icon, horizontalAlignment);
        }

        public Colon(Translatable t) {
            super(t);
        }

        public Colon(Translatable t, Icon icon) {
            super(t, icon);
        }

        public Colon(Translatable t, Icon icon, int horizontalAlignment) {
            super(t, icon, horizontalAlignment);
        }

        @Override
        public String translate() {
            // For example, a translation of "Name" is shown as "Name:".
            return super.translate() + COLON;
        }

    }

}
