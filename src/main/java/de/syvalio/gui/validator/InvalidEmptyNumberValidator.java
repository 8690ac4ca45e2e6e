/*
 * Accepts an empty field as well as the invalid marker or any number InvalidNumberValidator
 * accepts.
 */
package de.syvalio.gui.validator;

import java.awt.Component;

import javax.swing.JComponent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Valid: an empty text, or what {@link InvalidNumberValidator} accepts.
 */
public class InvalidEmptyNumberValidator extends InvalidNumberValidator {

  public InvalidEmptyNumberValidator(@Nullable Component parent, @NotNull JComponent field, String messageKey, @Nullable String defaultText, double minimum, double maximum) {
    super(parent, field, messageKey, defaultText, minimum, maximum);
  }

  @Override
  protected boolean isValid(@NotNull String text) {
    // Because the input is trimmed, a field holding only spaces is empty too, and that case ends
    // here before any parsing.
    return text.isEmpty() || super.isValid(text);
  }
}
