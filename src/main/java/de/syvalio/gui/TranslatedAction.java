/*
 * Holds the name of a Swing action as a translation key and, on each locale change, stores the new
 * translation as NAME. Listeners receive the old and the new name in a property change event.
 */
package de.syvalio.gui;

import de.syvalio.LocaleListener;
import de.syvalio.Translator;

import java.util.Locale;

import javax.swing.AbstractAction;

/**
 * Action which updates its action name on locale change.
 */
public abstract class TranslatedAction extends AbstractAction implements LocaleListener {

    private static final long serialVersionUID = 5944066573159540170L;

    private final String translationKey;
    /**
     * Keeps the last name shown, so the property change event can report the old value.
     */
    private String oldTranslation;

    protected TranslatedAction(String translationKey) {
        // The superclass constructor sets NAME; the key is translated a second time for
        // oldTranslation.
        super(Translator.translate(translationKey));
        this.translationKey = translationKey;
        this.oldTranslation = Translator.translate(translationKey);
        Translator.addWeakLocaleListener(this);
    }

    /*
     * (non-Javadoc)
     * @see de.syvalio.LocaleListener#localeChanged(java.util.Locale, java.util.Locale)
     */
    @Override
    public void localeChanged(Locale oldLocale, Locale newLocale) {
        String newTranslation = Translator.translate(translationKey);
        putValue(NAME, newTranslation);
        // Property listeners, such as buttons bound to this action, receive the old and the new
        // name.
        firePropertyChange(NAME, oldTranslation, newTranslation);
        // Keeps the name current for the next change.
        oldTranslation = newTranslation;
    }

}
