/*
 * Label that displays the translation property of a TranslatedSymbol delegate instead of its own
 * Translatable. Every constructor reaches the private one, which copies the delegate's current
 * translation and then listens for later changes. Each change is applied on the FX thread through
 * Platform.runLater. The translate overloads only forward to the delegate, so the label's text
 * changes only when the delegate's translation property changes.
 */
package de.syvalio.gui.fx;

import de.syvalio.gui.TranslatedSymbol;
import de.syvalio.unit.helper.GuiUnitValue;

import javafx.application.Platform;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TranslatedSymbolLabel extends TranslatedLabel {
    private static final Logger logger = LoggerFactory.getLogger(TranslatedSymbolLabel.class);
    /**
     * Source of every text this label shows after construction; it is fixed for the label's
     * lifetime.
     */
    private final TranslatedSymbol delegate;

    public TranslatedSymbolLabel() {
        this(new TranslatedSymbol());
    }

    public TranslatedSymbolLabel(@NotNull String translationKey, @NotNull GuiUnitValue unit) {
        this(translationKey, unit, false);
    }

    /**
     * Shows the colon by default by passing true for colon.
     */
    public TranslatedSymbolLabel(String translationKey, GuiUnitValue unit, boolean symbolOnly) {
        this(translationKey, unit, symbolOnly, true);
    }

    public TranslatedSymbolLabel(String translationKey, GuiUnitValue unit, boolean symbolOnly, boolean colon) {
        this(new TranslatedSymbol(translationKey, unit, symbolOnly, colon));
    }

    /**
     * Calls the no-argument TranslatedLabel constructor, so this label registers no locale
     * listener of its own and relies on the delegate for updates.
     */
    private TranslatedSymbolLabel(TranslatedSymbol translatedSymbol) {
        // Sets the starting text directly, because the change listener added below fires only on
        // later changes.
        setText(translatedSymbol.translate());
        delegate = translatedSymbol;
        delegate.translationProperty().addListener((observable, oldValue, newValue) -> {
            logger.trace("1: translation changed from {} to {}", oldValue, newValue);
            // The property may change off the FX thread, so the update is queued with
            // Platform.runLater; the two trace messages mark when the update is queued and when it
            // runs.
            Platform.runLater(() -> {
                super.setText(newValue);
                logger.trace("2: translation changed from {} to {}", oldValue, newValue);
            });
        });
    }

    public void translate(@NotNull String translationKey, @NotNull GuiUnitValue unit) {
        delegate.translate(translationKey, unit);
    }

    public void translate(GuiUnitValue unit) {
        delegate.translate(unit);
    }

    public void translate(boolean symbolOnly) {
        delegate.translate(symbolOnly);
    }

    public void translate(GuiUnitValue unit, boolean shortName) {
        delegate.translate(unit, shortName);
    }
}
