package de.syvalio.gui.validator;

import de.syvalio.gui.FormattedField;

import java.awt.Component;

import javax.swing.JComponent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Valid: the invalid marker {@link FormattedField#INVALID_TEXT} (or the invalid value it stands for),
 * or a number as for {@link NumberValidator}.
 */
public class InvalidNumberValidator extends NumberValidator {

  public InvalidNumberValidator(@Nullable Component parent, @NotNull JComponent field, String messageKey, @Nullable String defaultText, double minimum, double maximum) {
    super(parent, field, messageKey, defaultText, minimum, maximum);
  }

  @Override
  protected boolean isValid(@NotNull String text) {
    // Compared after trimming, with exact letter case.
    if (FormattedField.INVALID_TEXT.equals(text)) {
      return true;
    }
    final Number number = parse(text);
    // && binds tighter than ||: the invalid value is accepted even outside [minimum, maximum].
    return number != null && FormattedField.INVALID_VALUE.doubleValue() == number.doubleValue() || super.isValid(text);
  }
}
