/*
 * Collects options for a numeric text field through chained setters, and build turns them into a
 * FormattedDecimalField or a FormattedIntegerField. The factory methods fix the starting value,
 * Double 0.0 or Integer 0. build picks the field class from the runtime type of value, not from E.
 * Inside build, enforceValidity runs first: it maps the empty and allowInvalid flags to a STYLE
 * and resolves the range into internalMinimum and internalMaximum. from and to copy a builder, so
 * a shared base setup can be varied without changing the original.
 */
package de.syvalio.gui;

import de.syvalio.Translator;
import de.syvalio.gui.validator.ValidationListener;
import de.syvalio.unit.helper.IUnitValue;

import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.SwingConstants;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FieldBuilder<E extends Number> {

  private boolean allowZero = true;
  /**
   * positive only affects the derived minimum and negative only the derived maximum; both are
   * ignored when that bound was set explicitly.
   */
  private boolean positive = false;
  private boolean negative = false;
  private boolean allowInvalid = false;
  private boolean empty = false;
  private boolean adjustMinSize = false;
  private boolean adjustMaxSize = false;
  private boolean enabled = true;
  /**
   * Null until minimum or range is called; null tells enforceValidity to derive the bound from the
   * value type and the sign flags.
   */
  private Number minimum;
  private Number maximum;
  private E value;
  private int columns = FormattedField.DEFAULT_COLUMNS;
  private int alignment = SwingConstants.LEADING;
  @Nullable
  private String name;
  @Nullable
  private String actionCommand;
  @Nullable
  private NumberFormat format;
  @Nullable
  private NumberFormat editFormat;
  @Nullable
  private Dimension preferredSize;

  /**
   * These start as immutable empty lists. The listener setters replace them with fixed-size
   * Arrays.asList views, and build only iterates them.
   */
  private List<ActionListener> actionListeners = Collections.emptyList();
  private List<ValidationListener> validationListeners = Collections.emptyList();
  private List<FocusListener> focusListeners = Collections.emptyList();

  // internal variables
  private transient Number internalMinimum;
  /**
   * Written by enforceValidity on every build. The copy constructor does not copy them because
   * build recomputes them.
   */
  private transient Number internalMaximum;

  private FieldBuilder(E value) {
    this.value = value;
  }

  /**
   * Copies every option. The three listener lists get fresh ArrayList copies, while the
   * NumberFormat and Dimension references are shared with the source builder.
   */
  private FieldBuilder(FieldBuilder<E> builder) {
    this.allowZero = builder.allowZero;
    this.positive = builder.positive;
    this.negative = builder.negative;
    this.allowInvalid = builder.allowInvalid;
    this.empty = builder.empty;
    this.adjustMinSize = builder.adjustMinSize;
    this.adjustMaxSize = builder.adjustMaxSize;
    this.enabled = builder.enabled;
    this.minimum = builder.minimum;
    this.maximum = builder.maximum;
    this.value = builder.value;
    this.columns = builder.columns;
    this.alignment = builder.alignment;
    this.format = builder.format;
    this.editFormat = builder.editFormat;
    this.preferredSize = builder.preferredSize;
    this.actionCommand = builder.actionCommand;
    this.name = builder.name;
    this.actionListeners = new ArrayList<>(builder.actionListeners);
    this.validationListeners = new ArrayList<>(builder.validationListeners);
    this.focusListeners = new ArrayList<>(builder.focusListeners);
  }

  public FieldBuilder<E> positive() {
    positive = true;
    return this;
  }

  public FieldBuilder<E> negative() {
    negative = true;
    return this;
  }

  public FieldBuilder<E> noZero() {
    allowZero = false;
    return this;
  }

  public FieldBuilder<E> invalid() {
    allowInvalid = true;
    return this;
  }

  public FieldBuilder<E> empty() {
    empty = true;
    return this;
  }

  public FieldBuilder<E> adjustMinMaxSize() {
    adjustMinSize = true;
    adjustMaxSize = true;
    return this;
  }

  public FieldBuilder<E> adjustMinimumSize() {
    adjustMinSize = true;
    return this;
  }

  public FieldBuilder<E> adjustMaximumSize() {
    adjustMaxSize = true;
    return this;
  }

  public FieldBuilder<E> preferredSize(Dimension size) {
    preferredSize = size;
    return this;
  }

  public FieldBuilder<E> disable() {
    enabled = false;
    return this;
  }

  public FieldBuilder<E> minimum(@NotNull E minimum) {
    this.minimum = minimum;
    return this;
  }

  public FieldBuilder<E> maximum(@NotNull E maximum) {
    this.maximum = maximum;
    return this;
  }

  public FieldBuilder<E> range(@NotNull E minimum, @NotNull E maximum) {
    this.minimum = minimum;
    this.maximum = maximum;
    return this;
  }

  public FieldBuilder<E> value(@NotNull E value) {
    this.value = value;
    return this;
  }

  /**
   * Reads the unit value in the unit returned by Translator.unit() and stores it through an
   * unchecked cast with no numeric conversion. Whatever runtime type comes back decides whether
   * build makes a decimal or an integer field.
   */
  public FieldBuilder<E> value(@NotNull IUnitValue unitValue) {
    this.value = valueOf(unitValue.getValue(Translator.unit()));
    return this;
  }

  public FieldBuilder<E> columns(int columns) {
    this.columns = columns;
    return this;
  }

  public FieldBuilder<E> format(NumberFormat format) {
    this.format = format;
    return this;
  }

  public FieldBuilder<E> editFormat(NumberFormat format) {
    this.editFormat = format;
    return this;
  }

  /**
   * Replaces any listeners set earlier instead of adding to them; calling it with no arguments
   * clears them.
   */
  public FieldBuilder<E> actionListeners(ActionListener... listeners) {
    actionListeners = Arrays.asList(listeners);
    return this;
  }

  public FieldBuilder<E> validationListeners(ValidationListener... listeners) {
    validationListeners = Arrays.asList(listeners);
    return this;
  }

  public FieldBuilder<E> focusListeners(FocusListener... listeners) {
    focusListeners = Arrays.asList(listeners);
    return this;
  }

  public FieldBuilder<E> actionCommand(String command) {
    actionCommand = command;
    return this;
  }

  public FieldBuilder<E> name(String name) {
    this.name = name;
    return this;
  }

  public FieldBuilder<E> horizontalAlignment(int alignment) {
    this.alignment = alignment;
    return this;
  }

  public static FieldBuilder<Double> create() {
    return createDouble();
  }

  public static FieldBuilder<Double> createDouble() {
    return new FieldBuilder<>(0.0d);
  }

  public static FieldBuilder<Integer> createInt() {
    return new FieldBuilder<>(0);
  }

  public static <N extends Number> FieldBuilder<N> from(FieldBuilder<N> builder) {
    return new FieldBuilder<>(builder);
  }

  /**
   * Returns an independent copy, so later chained calls change only the copy.
   */
  public FieldBuilder<E> to() {
    return new FieldBuilder<>(this);
  }

  public FormattedNumberField<E> build() {
    // Decided by the class of the current value: createInt starts with Integer 0 and gets an
    // integer field, createDouble starts with Double 0.0 and gets a decimal field.
    final boolean isDouble = value instanceof Double;
    // Must run before the constructors below because it fills internalMinimum and internalMaximum.
    final FormattedField.STYLE style = enforceValidity(isDouble);

    final FormattedNumberField<E> field;
    if (isDouble) {
      // Bounds are narrowed to the field's type here; for an integer field, a derived bound of 1.0
      // becomes 1.
      field = (FormattedNumberField<E>) new FormattedDecimalField(internalMinimum.doubleValue(), internalMaximum.doubleValue(), value.doubleValue(), columns, style);
    } else {
      field = (FormattedNumberField<E>) new FormattedIntegerField(internalMinimum.intValue(), internalMaximum.intValue(), value.intValue(), columns, style);
    }
    // With only an edit format, the field's current display format is kept and paired with it.
    if (editFormat != null && format != null) {
      field.setNumberFormat(format, editFormat);
    } else if (editFormat != null) {
      field.setNumberFormat(field.getNumberFormat(), editFormat);
    } else if (format != null) {
      field.setNumberFormat(format);
    }
    if (actionCommand != null) {
      field.setActionCommand(actionCommand);
    }
    if (name != null) {
      field.setName(name);
    }
    if (preferredSize != null) {
      field.setPreferredSize(preferredSize);
    }
    // Runs after preferredSize is applied, so the minimum and maximum sizes copy the final
    // preferred size.
    if (adjustMinSize) {
      field.setMinimumSize(field.getPreferredSize());
    }
    if (adjustMaxSize) {
      field.setMaximumSize(field.getPreferredSize());
    }
    field.setHorizontalAlignment(alignment);
    field.setEnabled(enabled);
    validationListeners.forEach(field::addValidationListener);
    actionListeners.forEach(field::addActionListener);
    focusListeners.forEach(field::addFocusListener);

    return field;
  }

  /**
   * Wraps a freshly built field, so this and buildCellRenderer never share a field instance.
   */
  public FormattedCellEditor buildCellEditor() {
    return new FormattedCellEditor(build());
  }


  public FormattedCellRenderer buildCellRenderer() {
    return new FormattedCellRenderer(build());
  }

  private FormattedField.STYLE enforceValidity(boolean isDouble) {
    final FormattedField.STYLE style;
    if (empty && allowInvalid) {
      style = FormattedField.STYLE.INVALID_EMPTY;
    } else if (empty) {
      style = FormattedField.STYLE.EMPTY;
    } else if (allowInvalid) {
      style = FormattedField.STYLE.INVALID;
    } else {
      style = FormattedField.STYLE.NONE;
    }
    // Example with createDouble().positive().noZero(): minimum is null, positive is true and
    // allowZero is false, so internalMinimum becomes Double.MIN_VALUE, the smallest positive
    // double, which excludes zero. With createInt the same options give 1.0, which build narrows
    // to 1.
    if (minimum == null) {
      if (positive) {
        if (allowZero) {
          internalMinimum = 0;
        } else {
          internalMinimum = isDouble ? Double.MIN_VALUE : 1.0;
        }
      } else {
        internalMinimum = minimum(isDouble);
      }
    } else {
      internalMinimum = minimum;
    }
    // Mirrors the minimum logic. negative with noZero gives -Double.MIN_VALUE or -1.0 through
    // negativeMaximum, negative alone gives 0, and otherwise the type's largest value is used.
    if (maximum == null) {
      if (negative) {
        if (allowZero) {
          internalMaximum = 0;
        } else {
          internalMaximum = negativeMaximum(isDouble);
        }
      } else {
        internalMaximum = maximum(isDouble);
      }
    } else {
      internalMaximum = maximum;
    }

    return style;
  }

  /**
   * For doubles the lower end is MIN_DOUBLE_VALUE rather than Double.MIN_VALUE, because
   * Double.MIN_VALUE is positive.
   */
  private Number minimum(boolean isDouble) {
    return isDouble ? FormattedDecimalField.MIN_DOUBLE_VALUE : Integer.MIN_VALUE;
  }

  private Number maximum(boolean isDouble) {
    return isDouble ? Double.MAX_VALUE : Integer.MAX_VALUE;
  }

  private Number positiveMinimum(boolean isDouble) {
    return isDouble ? Double.MIN_VALUE : 1.0;
  }

  private Number negativeMaximum(boolean isDouble) {
    return isDouble ? -Double.MIN_VALUE : -1.0;
  }

  @SuppressWarnings("unchecked")
  private E valueOf(Number value) {
    return (E) value;
  }
}
