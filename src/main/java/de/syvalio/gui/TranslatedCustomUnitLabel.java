/*
 * Shows a JavaFX label whose text is bound to the translation property of a TranslatedCustomUnit,
 * so the label follows every rebuild of that text. A second listener only logs each change at
 * trace level.
 */
package de.syvalio.gui;

import de.syvalio.gui.fx.TranslatedUnitLabel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Custom implementation of the {@link TranslatedUnitLabel} showing the text of a {@link TranslatedCustomUnit}.
 */
public class TranslatedCustomUnitLabel extends TranslatedUnitLabel {

    private static final Logger logger = LoggerFactory.getLogger(TranslatedCustomUnitLabel.class);

    private final TranslatedCustomUnit translatedCustomUnit;

    public TranslatedCustomUnitLabel(TranslatedCustomUnit translatedCustomUnit) {
        super(translatedCustomUnit);
        this.translatedCustomUnit = translatedCustomUnit;

        // While the text is bound it follows the property, and calling setText on this label
        // throws.
        this.textProperty().bind(translatedCustomUnit.translationProperty());

        // This listener only logs; the label text is updated through the binding above.
        this.translatedCustomUnit.translationProperty().addListener((observable, oldValue, newValue) -> logger.trace("changed translation from {} to {}", oldValue, newValue));
    }
}
