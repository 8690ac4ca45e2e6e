/*
 * Text node whose content is the translation of a stored Translatable, with an optional trailing
 * colon. It is a Translatable itself: translate() builds the content, and setTranslatable,
 * setColon and localeChanged display it. Locale changes come from Translator and are applied on
 * the FX thread. The x and y constructors also place the node at those coordinates.
 */
package de.syvalio.gui.fx;

import de.syvalio.LocaleListener;
import de.syvalio.Translator;
import de.syvalio.gui.translation.Translatable;
import de.syvalio.gui.translation.TranslationKey;

import java.util.Locale;

import javafx.application.Platform;
import javafx.scene.text.Text;

public class TranslatedText extends Text implements LocaleListener, Translatable {
    private Translatable translatable;
    /**
     * Read by translate(); toggling it with setColon refreshes the shown content at once.
     */
    private boolean colon = false;

    private static final String COLON = ":";

    /**
     * No Translatable and no locale listener are set up, so the content stays fixed across locale
     * changes.
     */
    public TranslatedText() {
    }

    public TranslatedText(String translationKey) {
        this(new TranslationKey(translationKey));
    }

    public TranslatedText(double x, double y, String translationKey) {
        this(x, y, new TranslationKey(translationKey));
    }

    public TranslatedText(Translatable translatable) {
        // The superclass shows the plain translation first, and setTranslatable then replaces it
        // with translate(), which can add the colon.
        super(Translator.translate(translatable));
        setTranslatable(translatable);
        Translator.addWeakLocaleListener(this, Platform::runLater);
    }

    public TranslatedText(double x, double y, Translatable translatable) {
        // Same as the one-argument constructor, except the node is also positioned at x and y.
        super(x, y, Translator.translate(translatable));
        setTranslatable(translatable);
        Translator.addWeakLocaleListener(this, Platform::runLater);
    }

    public void setTranslatable(Translatable translatable) {
        this.translatable = translatable;
        super.setText(translate());
    }

    public void setTranslation(String translationKey) {
        setTranslatable(new TranslationKey(translationKey));
    }

    public String getTranslation() {
        return super.getText();
    }

    /**
     * Reapplies the current Translatable so the change shows immediately; for example "Height"
     * becomes "Height:".
     */
    public void setColon(boolean colon) {
        this.colon = colon;
        setTranslatable(translatable);
    }

    public boolean getColon() {
        return colon;
    }

    @Override
    public void localeChanged(Locale oldLocale, Locale newLocale) {
        super.setText(translate());
    }

    @Override
    public String translate() {
        // Adds the colon after translating, so a translation of "Depth" with colon on yields
        // "Depth:".
        return Translator.translate(translatable) + (colon ? COLON : "");
    }
}
