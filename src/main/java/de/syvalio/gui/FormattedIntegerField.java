/*
 * Integer-valued number field whose nested variants only pick a style and a range before reaching
 * the generic number field. Each constructor chains down to the package-private one taking a
 * style, which adds Number::intValue as the converter. The Positive variants fix the minimum at 0
 * and the Negative variants fix the maximum at 0, so both admit zero. Invalid variants use the
 * INVALID style and show "---" when given the invalid marker. Empty variants use the EMPTY style
 * and always DEFAULT_COLUMNS.
 */
package de.syvalio.gui;

public class FormattedIntegerField extends FormattedNumberField<Integer>
{
	private static final long serialVersionUID = 6192038455687821830L;

	public FormattedIntegerField()
	{
		// With no arguments the range is the whole int range, from Integer.MIN_VALUE to
		// Integer.MAX_VALUE, and the start value is 0.
		this(Integer.MIN_VALUE, Integer.MAX_VALUE, 0);
	}

	public FormattedIntegerField(final Integer value)
	{
		this(Integer.MIN_VALUE, Integer.MAX_VALUE, value);
	}

	public FormattedIntegerField(final int minimum, final int maximum)
	{
		this(minimum, maximum, 0);
	}

	public FormattedIntegerField(final int minimum, final int maximum, final Integer value)
	{
		this(minimum, maximum, value, DEFAULT_COLUMNS);
	}

	public FormattedIntegerField(final int minimum, final int maximum, final Integer value, final int columns)
	{
		this(minimum, maximum, value, columns, FormattedField.STYLE.NONE);
	}

	/**
	 * This is the only constructor that takes a style, and it is package-private, so outside code
	 * picks a style by choosing a nested variant.
	 */
	FormattedIntegerField(final int minimum, final int maximum, final Integer value, final int columns, final FormattedField.STYLE style)
	{
		// Number::intValue is handed on as the converter to the int form of a Number; the int
		// bounds are boxed to Integer for the generic parent.
		super(minimum, maximum, value, columns, style, Number::intValue);
	}

	public static class Invalid extends FormattedIntegerField implements InvalidField
	{
		public Invalid()
		{
			this(Integer.MIN_VALUE, Integer.MAX_VALUE, 0);
		}

		public Invalid(final Integer value)
		{
			this(Integer.MIN_VALUE, Integer.MAX_VALUE, value);
		}

		public Invalid(final int minimum, final int maximum)
		{
			this(minimum, maximum, 0);
		}

		public Invalid(final int minimum, final int maximum, final Integer value)
		{
			this(minimum, maximum, value, DEFAULT_COLUMNS);
		}

		public Invalid(final int minimum, final int maximum, final Integer value, final int columns)
		{
			// The INVALID style makes the parent install an InvalidNumberValidator and lets
			// updateText map "---" back to the invalid marker.
			super(minimum, maximum, value, columns, FormattedField.STYLE.INVALID);
		}

		@Override
		public void setValue(final Object value)
		{
			// The formatter writes its text during super.setValue, so the "---" override must come
			// after it or it would be replaced.
			super.setValue(value);
			// The marker test is shared with the decimal field's Invalid class, whose
			// INVALID_VALUE is also what updateText stores for "---".
			if(FormattedDecimalField.Invalid.isInvalid(value))
			{
				setText("---");
			}
		}

		public static class Positive extends Invalid
		{
			private static final long serialVersionUID = 5914623908283562634L;

			public Positive()
			{
				this(Integer.MAX_VALUE, 0);
			}

			public Positive(final int maximum, final Integer value)
			{
				this(maximum, value, DEFAULT_COLUMNS);
			}

			public Positive(final int maximum, final Integer value, final int columns)
			{
				// The minimum is 0, so a value of 0 is accepted as positive.
				super(0, maximum, value, columns);
			}
		}

		public static class Negative extends Invalid
		{
			private static final long serialVersionUID = 8819856798703446916L;

			public Negative()
			{
				this(Integer.MIN_VALUE, 0);
			}

			public Negative(final Integer value)
			{
				this(Integer.MIN_VALUE, value);
			}

			public Negative(final int minimum, final Integer value)
			{
				// The maximum is 0, so this range runs from minimum up to and including zero.
				super(minimum, 0, value);
			}
		}
	}

	public static class Positive extends FormattedIntegerField
	{
		private static final long serialVersionUID = 5914623908283562634L;

		public Positive()
		{
			this(Integer.MAX_VALUE, 0);
		}

		public Positive(final int maximum, final Integer value)
		{
			this(maximum, value, DEFAULT_COLUMNS);
		}

		public Positive(final int maximum, final Integer value, final int columns)
		{
			// The range is 0 to maximum inclusive, with the NONE style taken from the
			// four-argument constructor.
			super(0, maximum, value, columns);
		}
	}

	public static class Negative extends FormattedIntegerField
	{
		private static final long serialVersionUID = 8819856798703446916L;

		public Negative()
		{
			this(Integer.MIN_VALUE, 0);
		}

		public Negative(final Integer value)
		{
			this(Integer.MIN_VALUE, value);
		}

		public Negative(final int minimum, final Integer value)
		{
			// The maximum is fixed at 0, so a default Negative() covers Integer.MIN_VALUE through
			// 0.
			super(minimum, 0, value);
		}
	}

	public static class Empty extends FormattedIntegerField
	{
		private static final long serialVersionUID = 5227791584046614077L;

		public Empty()
		{
			this(Integer.MIN_VALUE, Integer.MAX_VALUE, 0);
		}

		public Empty(final Integer value)
		{
			this(Integer.MIN_VALUE, Integer.MAX_VALUE, value);
		}

		public Empty(final int minimum, final int maximum)
		{
			this(minimum, maximum, 0);
		}

		public Empty(final int minimum, final int maximum, final Integer value)
		{
			// Columns are always DEFAULT_COLUMNS here; under EMPTY, a start value outside the
			// range becomes empty default text in the parent's validator setup.
			super(minimum, maximum, value, DEFAULT_COLUMNS, FormattedField.STYLE.EMPTY);
		}

		public static class Positive extends Empty
		{
			private static final long serialVersionUID = -3873872226026553999L;

			public Positive()
			{
				this(Integer.MAX_VALUE, 0);
			}

			public Positive(final Integer value)
			{
				this(Integer.MAX_VALUE, value);
			}

			public Positive(final int maximum, final Integer value)
			{
				// For example Empty.Positive(10, -3) gives the range 0 to 10, so -3 falls outside
				// it and the validator starts with empty text.
				super(0, maximum, value);
			}
		}

		public static class Negative extends Empty
		{
			private static final long serialVersionUID = -1399929473402357531L;

			public Negative()
			{
				this(Integer.MIN_VALUE, 0);
			}

			public Negative(final Integer value)
			{
				this(Integer.MIN_VALUE, value);
			}

			public Negative(final int minimum, final Integer value)
			{
				// The maximum is fixed at 0 while the EMPTY style from the Empty constructor is
				// kept.
				super(minimum, 0, value);
			}
		}
	}
}
