/*
 * Provides double-valued formatted fields. Every constructor chain ends in the package-private
 * constructor, which passes Number::doubleValue as the converter, so any Number given to setValue
 * is stored as a Double. The nested classes only fix bounds and style: Positive uses [0, maximum],
 * Negative uses [minimum, 0], Invalid uses STYLE.INVALID so the INVALID_VALUE sentinel shows as
 * "---", and Empty uses STYLE.EMPTY so a null or out-of-range starting value leaves the text
 * empty. Unless bounds are given, the range runs from MIN_DOUBLE_VALUE to Double.MAX_VALUE.
 */
package de.syvalio.gui;

public class FormattedDecimalField extends FormattedNumberField<Double> {

  private static final long serialVersionUID = -5869658562042223563L;

  /**
   * Starts at 0.0 across the full double range, with DEFAULT_COLUMNS columns and no special style.
   */
  public FormattedDecimalField() {
    this(MIN_DOUBLE_VALUE, Double.MAX_VALUE, 0.0d);
  }

  public FormattedDecimalField(Double value) {
    this(MIN_DOUBLE_VALUE, Double.MAX_VALUE, value);
  }

  public FormattedDecimalField(double minimum, double maximum) {
    this(minimum, maximum, 0.0d);
  }

  public FormattedDecimalField(double minimum, double maximum, Double value) {
    this(minimum, maximum, value, DEFAULT_COLUMNS);
  }

  public FormattedDecimalField(double minimum, double maximum, Double value, int columns) {
    this(minimum, maximum, value, columns, STYLE.NONE);
  }

  /**
   * Reachable only from this package, for example from FieldBuilder and the nested classes; this
   * is the only constructor that takes a STYLE.
   */
  FormattedDecimalField(double minimum, double maximum, Double value, int columns, STYLE style) {
    super(minimum, maximum, value, columns, style, Number::doubleValue);
  }

  public static class Invalid extends FormattedDecimalField implements InvalidField {

    private static final long serialVersionUID = -5615128040652156212L;

    public Invalid() {
      this(MIN_DOUBLE_VALUE, Double.MAX_VALUE, 0.0d);
    }

    public Invalid(Double value) {
      this(MIN_DOUBLE_VALUE, Double.MAX_VALUE, value);
    }

    public Invalid(double minimum, double maximum) {
      this(minimum, maximum, 0.0d);
    }

    public Invalid(double minimum, double maximum, Double value) {
      this(minimum, maximum, value, DEFAULT_COLUMNS);
    }

    public Invalid(double minimum, double maximum, Double value, int columns) {
      super(minimum, maximum, value, columns, STYLE.INVALID);
    }

    /**
     * super.setValue has already converted and verified the value. The sentinel then gets "---" as
     * its text, and setText runs verification once more.
     */
    @Override
    public void setValue(Object value) {
      super.setValue(value);
      if (isInvalid(value)) {
        setText("---");
      }
    }

    /**
     * Public entry point to the protected FormattedField.isInvalid, so code such as
     * FormattedCellRenderer can test for the sentinel.
     */
    public static boolean isInvalid(Object value) {
      return FormattedField.isInvalid(value);
    }

    public static class Positive extends FormattedDecimalField.Invalid {

      private static final long serialVersionUID = 3723811846974589231L;

      public Positive() {
        this(Double.MAX_VALUE, 0.0d);
      }

      public Positive(Double value) {
        this(Double.MAX_VALUE, value);
      }

      public Positive(double maximum, Double value) {
        this(maximum, value, DEFAULT_COLUMNS);
      }

      /**
       * Passes 0 as the minimum, so zero stays inside the range.
       */
      public Positive(double maximum, Double value, int columns) {
        super(0, maximum, value, columns);
      }
    }

    public static class Negative extends FormattedDecimalField.Invalid {

      private static final long serialVersionUID = -2978306240450182381L;

      public Negative() {
        this(MIN_DOUBLE_VALUE, 0.0d);
      }

      public Negative(Double value) {
        this(MIN_DOUBLE_VALUE, value);
      }

      public Negative(double minimum, Double value) {
        this(minimum, value, DEFAULT_COLUMNS);
      }

      public Negative(double minimum, Double value, int columns) {
        super(minimum, 0, value, columns);
      }
    }
  }

  public static class Positive extends FormattedDecimalField {

    private static final long serialVersionUID = 3916290061647386331L;

    public Positive() {
      this(Double.MAX_VALUE, 0.0d);
    }

    public Positive(Double value) {
      this(Double.MAX_VALUE, value);
    }

    public Positive(double maximum, Double value) {
      this(maximum, value, DEFAULT_COLUMNS);
    }

    public Positive(double maximum, Double value, int columns) {
      super(0, maximum, value, columns);
    }
  }

  public static class Negative extends FormattedDecimalField {

    private static final long serialVersionUID = 3532358264677181567L;

    public Negative() {
      this(MIN_DOUBLE_VALUE, 0.0d);
    }

    public Negative(Double value) {
      this(MIN_DOUBLE_VALUE, value);
    }

    public Negative(double minimum, Double value) {
      this(minimum, value, DEFAULT_COLUMNS);
    }

    public Negative(double minimum, Double value, int columns) {
      super(minimum, 0, value, columns);
    }

  }

  public static class Empty extends FormattedDecimalField {

    private static final long serialVersionUID = -6001112152480672663L;

    /**
     * A null value makes FormattedField leave the text empty instead of showing 0.
     */
    public Empty() {
      this(MIN_DOUBLE_VALUE, Double.MAX_VALUE, null);
    }

    public Empty(Double value) {
      this(MIN_DOUBLE_VALUE, Double.MAX_VALUE, value);
    }

    /**
     * Unlike the no-argument constructor, this one starts at 0.0, not empty.
     */
    public Empty(double minimum, double maximum) {
      this(minimum, maximum, 0.0d);
    }

    public Empty(double minimum, double maximum, Double value) {
      this(minimum, maximum, value, DEFAULT_COLUMNS);
    }

    /**
     * With STYLE.EMPTY, a starting value outside [minimum, maximum] is shown as empty text instead
     * of being set.
     */
    public Empty(double minimum, double maximum, Double value, int columns) {
      super(minimum, maximum, value, columns, STYLE.EMPTY);
    }

    public static class Positive extends FormattedDecimalField.Empty {

      private static final long serialVersionUID = 2841652214267540896L;

      /**
       * Passing 0.0 and then clearing it with setValue(null) makes the field start without a
       * value.
       */
      public Positive() {
        this(Double.MAX_VALUE, 0.0d);
        setValue(null);
      }

      public Positive(Double value) {
        this(Double.MAX_VALUE, value);
      }

      public Positive(double maximum, Double value) {
        this(maximum, value, DEFAULT_COLUMNS);
      }

      public Positive(double maximum, Double value, int columns) {
        super(0, maximum, value, columns);
      }
    }

    public static class Negative extends FormattedDecimalField.Empty {

      private static final long serialVersionUID = 727722053765251019L;

      public Negative() {
        this(MIN_DOUBLE_VALUE, 0.0d);
        setValue(null);
      }

      public Negative(Double value) {
        this(MIN_DOUBLE_VALUE, value);
      }

      public Negative(double minimum, Double value) {
        this(minimum, value, DEFAULT_COLUMNS);
      }

      public Negative(double minimum, Double value, int columns) {
        super(minimum, 0, value, columns);
      }
    }
  }
}
