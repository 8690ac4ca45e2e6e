package de.syvalio.gui.validator;

import de.syvalio.gui.FormattedNumberField;

import java.awt.Component;
import java.text.Format;
import java.text.NumberFormat;
import java.text.ParsePosition;

import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.text.InternationalFormatter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Valid: a text that the field's number format reads completely, giving a number within [minimum, maximum].
 */
public class NumberValidator extends AbstractValidator {

  private final double minimum;
  private final double maximum;

  public NumberValidator(@Nullable Component parent, @NotNull JComponent field, String messageKey, @Nullable String defaultText, double minimum, double maximum) {
    super(parent, field, messageKey, defaultText);
    this.minimum = minimum;
    this.maximum = maximum;
  }

  @Override
  protected boolean isValid(@NotNull String text) {
    final Number number = parse(text);
    // Both bounds inclusive; NaN fails both comparisons.
    return number != null && number.doubleValue() >= minimum && number.doubleValue() <= maximum;
  }

  /**
   * @return the number the whole text stands for, or null
   */
  @Nullable
  protected Number parse(@NotNull String text) {
    final ParsePosition position = new ParsePosition(0);
    final Number number = numberFormat().parse(text, position);
    // The whole text must be read: "12abc" stops at index 2, not 5, so it gives null.
    return !text.isEmpty() && position.getIndex() == text.length() ? number : null;
  }

  /**
   * The field's edit format first, then its formatter's, then the default locale's.
   */
  private NumberFormat numberFormat() {
    if (field instanceof FormattedNumberField) {
      final NumberFormat format = ((FormattedNumberField<?>) field).getEditFormat();
      if (format != null) {
        return format;
      }
    }
    // while the field is being built it has no format of its own yet, only its formatter's
    if (field instanceof JFormattedTextField && ((JFormattedTextField) field).getFormatter() instanceof InternationalFormatter) {
      final Format format = ((InternationalFormatter) ((JFormattedTextField) field).getFormatter()).getFormat();
      if (format instanceof NumberFormat) {
        return (NumberFormat) format;
      }
    }
    return NumberFormat.getInstance();
  }
}
