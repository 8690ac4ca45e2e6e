/*
 * Shows a Swing label that mirrors the translation property of a TranslatedUnit. The first text is
 * set in the constructor, and each later change is queued onto the Swing event dispatch thread
 * with invokeLater. The constructor is package-private, and the builder creates these labels.
 */
package de.syvalio.gui;

import javax.swing.SwingUtilities;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JTranslatedUnitLabel extends HTMLLabel {
    private static final long serialVersionUID = -7001118091601532688L;

    private static final Logger logger = LoggerFactory.getLogger(JTranslatedUnitLabel.class);
    private final TranslatedUnit translatedUnit;

    JTranslatedUnitLabel(@NotNull TranslatedUnit updater) {
        this.translatedUnit = updater;
        // The initial text is set before the listener is attached, so the label starts with the
        // current translation.
        this.setText(updater.translate());
        this.translatedUnit.translationProperty().addListener((observable, oldValue, newValue) -> {
            logger.trace("1: changed translation from {} to {}", oldValue, newValue);
            // The update is queued, so the label changes on the event dispatch thread after the
            // property has changed.
            SwingUtilities.invokeLater(() -> {
                this.setText(newValue);
                logger.trace("2: changed translation from {} to {}", oldValue, newValue);
            });

        });
    }

}
