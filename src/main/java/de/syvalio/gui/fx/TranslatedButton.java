/*
 * Button whose label follows the application locale. It keeps a Translatable, shows its
 * translation, and registers with Translator for locale changes. On each change it translates the
 * stored Translatable again, so setText is overwritten on the next switch and lasting text must go
 * through setTranslatable.
 */
package de.syvalio.gui.fx;

import de.syvalio.LocaleListener;
import de.syvalio.Translator;
import de.syvalio.gui.translation.Translatable;
import de.syvalio.gui.translation.TranslationKey;

import java.util.Locale;

import javafx.application.Platform;
import javafx.scene.Node;
import javafx.scene.control.Button;

public class TranslatedButton extends Button implements LocaleListener {
    private Translatable translatable;

    /**
     * Neither stores a Translatable nor registers for locale changes, so text set later through
     * setTranslatable is not refreshed on a locale switch.
     */
    public TranslatedButton() {
    }

    public TranslatedButton(String translationKey) {
        this(new TranslationKey(translationKey), null);
    }

    public TranslatedButton(String translationKey, Node graphic) {
        this(new TranslationKey(translationKey), graphic);
    }

    public TranslatedButton(Translatable translatable, Node graphic) {
        super(Translator.translate(translatable), graphic);
        this.translatable = translatable;
        // Platform::runLater is passed with the listener so that localeChanged updates the text on
        // the JavaFX application thread.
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
     * Returns the translated text currently shown, not the translation key.
     */
    public String getTranslation() {
        return super.getText();
    }

    @Override
    public void localeChanged(Locale oldLocale, Locale newLocale) {
        super.setText(Translator.translate(translatable));
    }
}
