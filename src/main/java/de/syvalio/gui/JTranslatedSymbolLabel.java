/*
 * Shows the text of a TranslatedSymbol, and the translate methods only forward to it. After each
 * forwarded call the delegate updates its translation property. A listener on that property copies
 * the new value into the label through SwingUtilities.invokeLater. Setting non-empty text directly
 * is rejected, so the delegate stays the only source of the label text.
 */
package de.syvalio.gui;

import de.syvalio.unit.helper.GuiUnitValue;

import javax.swing.SwingUtilities;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JTranslatedSymbolLabel extends HTMLLabel {

    private static final long serialVersionUID = 8721306365201703235L;

    private static final Logger logger = LoggerFactory.getLogger(JTranslatedSymbolLabel.class);

    /**
     * Owns the label text; every change reaches the label only through its translation property.
     */
    private final TranslatedSymbol delegate;

    public JTranslatedSymbolLabel() {
        this(new TranslatedSymbol());
    }

    public JTranslatedSymbolLabel(@NotNull String label, @NotNull GuiUnitValue unitValue) {
        this(label, unitValue, false);
    }

    public JTranslatedSymbolLabel(String label, GuiUnitValue unitValue, boolean symbolOnly) {
        this(label, unitValue, symbolOnly, true);
    }

    public JTranslatedSymbolLabel(String label, GuiUnitValue unitValue, boolean symbolOnly,
            boolean appendix) {
        this(new TranslatedSymbol(label, unitValue, symbolOnly, appendix));
    }

    private JTranslatedSymbolLabel(TranslatedSymbol translatedSymbol) {
        // The first text is set synchronously, before the listener exists. super.setText is needed
        // because this class's setText throws for non-empty text.
        super.setText(translatedSymbol.translate());
        this.delegate = translatedSymbol;
        this.delegate.translationProperty().addListener((observable, oldValue, newValue) -> {
            logger.trace("1: translation changed from {} to {}", oldValue, newValue);
            // The update is queued on the Swing event dispatch thread, whichever thread changed
            // the property.
            SwingUtilities.invokeLater(() -> {
                // super.setText bypasses this class's setText, which would throw for the new
                // non-empty value.
                super.setText(newValue);
                logger.trace("2: translation changed from {} to {}", oldValue, newValue);
            });
        });
    }

    public void translate(@NotNull String key, @NotNull GuiUnitValue unitValue) {
        delegate.translate(key, unitValue);
    }

    public void translate(GuiUnitValue unitValue) {
        delegate.translate(unitValue);
    }

    public void translate(boolean symbolOnly) {
        delegate.translate(symbolOnly);
    }

    public void translate(GuiUnitValue unitValue, boolean shortName) {
        delegate.translate(unitValue, shortName);
    }

    @Override
    public void setText(String text) {
        // An empty string is accepted and ignored; a null argument throws a NullPointerException
        // from isEmpty.
        if (!text.isEmpty()) {
            throw new IllegalStateException("do not set me directly");
        }
    }

}
