/*
 * Radio button whose label is the translation of a stored Translatable. It re-translates that
 * Translatable whenever Translator reports a locale change, with the update run on the FX thread.
 * Text set directly with setText does not survive the next locale switch.
 */
package de.syvalio.gui.fx;

import de.syvalio.LocaleListener;
import de.syvalio.Translator;
import de.syvalio.gui.translation.Translatable;
import de.syvalio.gui.translation.TranslationKey;

import java.util.Locale;

import javafx.application.Platform;
import javafx.scene.control.RadioButton;

public class TranslatedRadioButton extends RadioButton implements LocaleListener {
    private Translatable translatable;

    /**
     * Creates the button with no Translatable and no locale listener, so its text never follows
     * the locale.
     */
    public TranslatedRadioButton() {
    }

    public TranslatedRadioButton(String translationKey) {
        this(new TranslationKey(translationKey));
    }

    public TranslatedRadioButton(Translatable translatable) {
        super(Translator.translate(translatable));
        this.translatable = translatable;
        // Locale callbacks are handed to Platform.runLater so the text changes on the FX thread.
        Translator.addWeakLocaleListener(this, Platform::runLater);
    }

    public void setTranslatable(Translatable translatable) {
        this.translatable = translatable;
        super.setText(Translator.translate(translatable));
    }

    public void setTranslation(String translationKey) {
        setTranslatable(new TranslationKey(translationKey));
    }

    /**
     * Returns the shown text rather than the translation key.
     */
    public String getTranslation() {
        return super.getText();
    }

    @Override
    public void localeChanged(Locale oldLocale, Locale newLocale) {
        super.setText(Translator.translate(translatable));
    }

}
