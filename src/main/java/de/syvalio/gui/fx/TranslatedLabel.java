/*
 * Label whose text is the translation of a stored Translatable, with an optional trailing colon.
 * It is itself a Translatable: translate() builds the shown text, and setTranslatable, setColon
 * and localeChanged all display that result. Locale changes arrive from Translator and run on the
 * FX thread.
 */
package de.syvalio.gui.fx;

import de.syvalio.LocaleListener;
import de.syvalio.Translator;
import de.syvalio.gui.translation.Translatable;
import de.syvalio.gui.translation.TranslationKey;

import java.util.Locale;

import javafx.application.Platform;
import javafx.scene.Node;
import javafx.scene.control.Label;

public class TranslatedLabel extends Label implements LocaleListener, Translatable {
    private Translatable translatable;
    /**
     * Read by translate(); changing it through setColon refreshes the text at once.
     */
    private boolean colon = false;

    private static final String COLON = ":";

    /**
     * Leaves the Translatable unset and does not register for locale changes.
     */
    public TranslatedLabel() {
    }

    public TranslatedLabel(String translationKey) {
        this(new TranslationKey(translationKey));
    }

    public TranslatedLabel(String translationKey, Node graphic) {
        this(new TranslationKey(translationKey), graphic);
    }

    public TranslatedLabel(Translatable translatable) {
        // The superclass first shows the translation without a colon, and setTranslatable then
        // replaces it with the result of translate().
        super(Translator.translate(translatable));
        setTranslatable(translatable);
        Translator.addWeakLocaleListener(this, Platform::runLater);
    }

    public TranslatedLabel(Translatable translatable, Node graphic) {
        super(Translator.translate(translatable), graphic);
        setTranslatable(translatable);
        Translator.addWeakLocaleListener(this, Platform::runLater);
    }

    public void setTranslatable(Translatable translatable) {
        this.translatable = translatable;
        super.setText(translate());
    }

    /**
     * Reapplies the current Translatable so the suffix shows at once; for example "Width" becomes
     * "Width:".
     */
    public void setColon(boolean colon) {
        this.colon = colon;
        setTranslatable(translatable);
    }

    public boolean getColon() {
        return colon;
    }

    public void setTranslation(String translationKey) {
        setTranslatable(new TranslationKey(translationKey));
    }

    /**
     * Returns the shown text, including the colon when it is enabled.
     */
    public String getTranslation() {
        return super.getText();
    }

    @Override
    public String translate() {
        // Appends the colon after translating, so a translation of "Name" with colon on yields
        // "Name:".
        return Translator.translate(translatable) + (colon ? COLON : "");
    }

    @Override
    public void localeChanged(Locale oldLocale, Locale newLocale) {
        super.setText(translate());
    }
}
