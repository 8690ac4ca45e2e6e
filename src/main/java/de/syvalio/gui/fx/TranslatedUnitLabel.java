/*
 * Label whose text is bound to the translation property of a TranslatedUnit, so it changes
 * whenever that property does. Changes are also logged at trace level.
 */
package de.syvalio.gui.fx;

import de.syvalio.gui.TranslatedUnit;

import javafx.scene.control.Label;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TranslatedUnitLabel extends Label {
    private static final Logger logger = LoggerFactory.getLogger(TranslatedUnitLabel.class);

    private final TranslatedUnit translatedUnit;

    public TranslatedUnitLabel(TranslatedUnit translatedUnit) {
        super(translatedUnit.translate());
        this.translatedUnit = translatedUnit;
        // After binding, the text can no longer be set directly, because JavaFX rejects setting a
        // bound property; changes must come through the TranslatedUnit.
        textProperty().bind(translatedUnit.translationProperty());
        // Only logs; the text itself already follows the property through the binding above.
        translatedUnit.translationProperty().addListener((observable, oldValue, newValue) -> {
            logger.trace("changed translation from {} to {}", oldValue, newValue);
        });
    }
}
