/*
 * Base class for the number fields. It holds a fixed range, a STYLE and an optional converter, and
 * keeps a validator re-checking the field after each setText and setValue. The constructor applies
 * the current locale, registers for later locale changes, gets its validator from the subclass
 * through initInputVerifier, then sets either the starting value or empty text. Focus loss fires
 * an accessibility event, runs the updateText hook and posts an action event.
 */
package de.syvalio.gui;

import de.syvalio.LocaleListener;
import de.syvalio.Translator;
import de.syvalio.gui.validator.AbstractValidator;
import de.syvalio.gui.validator.Validatable;
import de.syvalio.gui.validator.ValidationListener;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleState;
import javax.swing.JFormattedTextField;

import org.jetbrains.annotations.Nullable;

public abstract class FormattedField<E, N extends Number> extends JFormattedTextField
  implements LocaleListener, FocusListener, Validatable {

  public static final int DEFAULT_COLUMNS = 8;
  public static final Double MIN_DOUBLE_VALUE = -Double.MAX_VALUE;
  /**
   * Sentinel compared against a value's longValue; with an invalid STYLE, such a value shows
   * INVALID_TEXT.
   */
  public static final Long INVALID_VALUE = -100000000000L;
  public static final String INVALID_TEXT = "---";

  private static final long serialVersionUID = 5480988006489970348L;

  private AbstractValidator validator;

  protected final N minimum;
  protected final N maximum;
  protected final STYLE style;
  @Nullable
  private final NumberConverter<N> converter;

  public FormattedField(N minimum, N maximum, @Nullable E value, int columns, @Nullable NumberConverter<N> converter) {
    this(minimum, maximum, value, columns, STYLE.NONE, converter);
  }

  public FormattedField(N minimum, N maximum, @Nullable E value, int columns, STYLE style, @Nullable NumberConverter<N> converter) {
    this.minimum = minimum;
    this.maximum = maximum;
    this.style = style;
    this.converter = converter;
    this.setColumns(columns);
    this.localeChanged(null, Translator.locale());
    Translator.addWeakLocaleListener(this);

    // Assigned after the locale setup above. setText and setValue check for null because calls
    // made before this point have no validator yet.
    validator = initInputVerifier(value, style);

    // Example: an EMPTY-style field with range [0, Double.MAX_VALUE] and value -5.0 gets empty
    // text, because -5.0 is below the minimum. A NONE-style field with the same value gets
    // setValue(-5.0).
    if (value == null || style.isEmpty() && ((value instanceof Number && (((Number) value).doubleValue() < minimum.doubleValue() || ((Number) value).doubleValue() > maximum.doubleValue()))) ) {
      setText("");
    } else {
      setValue(value);
    }
    addFocusListener(this);
  }

  @Override
  public void addValidationListener(ValidationListener listener) {
    validator.addValidationListener(listener);
    // Verifies at once, so the state is re-evaluated with the new listener attached.
    validator.verify(this);
  }

  @Override
  public void removeValidationListener(ValidationListener listener) {
    validator.removeValidationListener(listener);
  }

  public void setMessage(String translationKey) {
    validator.setMessage(translationKey);
  }

  abstract AbstractValidator initInputVerifier(@Nullable E value, STYLE style);

  @Override
  public void focusGained(FocusEvent e) {
    if (accessibleContext != null) {
      accessibleContext.firePropertyChange(
        AccessibleContext.ACCESSIBLE_STATE_PROPERTY,
        null,
        AccessibleState.FOCUSED);
    }
  }

  @Override
  public void focusLost(FocusEvent e) {
    if (accessibleContext != null) {
      accessibleContext.firePropertyChange(
        AccessibleContext.ACCESSIBLE_STATE_PROPERTY,
        AccessibleState.FOCUSED,
        null);
    }
    updateText();
    // Every focus loss posts an action event, so action listeners also run when the user tabs
    // away.
    postActionEvent();
  }

  protected void updateText() {}

  @Override
  public void setText(String text) {
    super.setText(text);
    if (validator != null) {
      validator.verify(this);
    }
  }

  @Override
  public void setValue(Object value) {
    if (converter != null && value instanceof Number) {
      // For example, Integer 5 becomes 5.0 through the decimal field's Number::doubleValue
      // converter; the sentinel check below still uses the unconverted value.
      super.setValue(converter.convert((Number) value));
    }
    else {
      super.setValue(value);
    }
    if (style.isInvalid() && isInvalid(value)) {
      setText(INVALID_TEXT);
    }
    if (validator != null) {
      validator.verify(this);
    }
  }

  protected static boolean isInvalid(Object value) {
    // longValue truncates, so a fractional double that truncates to INVALID_VALUE also matches.
    return value instanceof Number && INVALID_VALUE.compareTo(((Number) value).longValue()) == 0;
  }

  @Override
  public boolean isValidated() {
    return validator != null && validator.isValidated();
  }

  enum STYLE {
    NONE,
    INVALID,
    EMPTY,
    INVALID_EMPTY;

    public boolean isEmpty() {
      return this == EMPTY || this == INVALID_EMPTY;
    }

    public boolean isInvalid() {
      return this == INVALID || this == INVALID_EMPTY;
    }
  }
}
