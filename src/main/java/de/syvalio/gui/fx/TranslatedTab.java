/*
 * Tab whose title is the translation of a stored Translatable, refreshed whenever Translator
 * reports a locale change, with the work queued through Platform.runLater. Every constructor,
 * including the no-argument one, goes through the full constructor and so registers for locale
 * changes.
 */
package de.syvalio.gui.fx;

import de.syvalio.LocaleListener;
import de.syvalio.Translator;
import de.syvalio.gui.translation.Translatable;
import de.syvalio.gui.translation.TranslationKey;

import java.util.Locale;

import javafx.application.Platform;
import javafx.scene.Node;
import javafx.scene.control.Tab;

public class TranslatedTab extends Tab implements LocaleListener {
    private Translatable translatable;

    /**
     * Unlike the sibling controls, this constructor passes a null Translatable and null content
     * through the main constructor, so it still registers as a locale listener.
     */
    public TranslatedTab() {
        this((Translatable) null, null);
    }

    public TranslatedTab(String translationKey) {
        this(new TranslationKey(translationKey), null);
    }

    public TranslatedTab(String translationKey, Node content) {
        this(new TranslationKey(translationKey), content);
    }

    public TranslatedTab(Translatable translatable, Node content) {
        super(Translator.translate(translatable), content);
        this.translatable = translatable;
        // Locale callbacks run through Platform.runLater so the title changes on the FX thread.
        Translator.addWeakLocaleListener(this, Platform::runLater);
    }

    /**
     * Later locale changes translate this Translatable again, so a title set with setText would be
     * overwritten.
     */
    public void setTranslatable(Translatable translatable) {
        this.translatable = translatable;
        super.setText(Translator.translate(translatable));
    }

    public void setTranslation(String translationKey) {
        setTranslatable(new TranslationKey(translationKey));
    }

    /**
     * Returns the shown title rather than the translation key.
     */
    public String getTranslation() {
        return super.getText();
    }

    @Override
    public void localeChanged(Locale oldLocale, Locale newLocale) {
        super.setText(Translator.translate(translatable));
    }
}
