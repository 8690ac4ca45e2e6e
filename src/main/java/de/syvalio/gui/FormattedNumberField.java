/*
 * Generic Swing formatted field for a number kept between a minimum and maximum, with the
 * validator and the text-to-value mapping chosen by style. The constructor checks the range,
 * records the runtime class of the minimum and installs a format. With no format stored this is a
 * new DecimalScientificFormat. applyFormat wraps the display and edit formats in caret-keeping
 * NumberFormatters inside a DefaultFormatterFactory. updateText turns typed text back into a value
 * for empty and invalid styles, with "---" standing for the invalid marker.
 */
package de.syvalio.gui;

import de.syvalio.Translator;
import de.syvalio.format.DecimalScientificFormat;
import de.syvalio.gui.validator.AbstractValidator;
import de.syvalio.gui.validator.EmptyNumberValidator;
import de.syvalio.gui.validator.InvalidEmptyNumberValidator;
import de.syvalio.gui.validator.InvalidNumberValidator;
import de.syvalio.gui.validator.NumberValidator;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

import javax.swing.JFormattedTextField;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.NumberFormatter;

import org.jetbrains.annotations.Nullable;

public abstract class FormattedNumberField<E extends Number> extends FormattedField<E, E>
{
	private static final long serialVersionUID = 3338126685403922752L;

	private NumberFormat format;
	private NumberFormat editFormat;
	private final Class<?> valueClass;

	public FormattedNumberField(final E minimum, final E maximum, final E value, final int columns, final STYLE style, final NumberConverter<E> converter)
	{
		super(minimum, maximum, value, columns, style, converter);
		// Bounds are compared as doubles so any Number subtype works; for example a minimum of 5
		// and a maximum of 3 throws here, after the parent constructor has already run.
		if(minimum.doubleValue() > maximum.doubleValue())
		{
			throw new IllegalArgumentException("The minimum should not be greater than the maximum");
		}
		// Formatters later get this class as their value class, so for an int-backed field they
		// yield Integer values.
		valueClass = minimum.getClass();
		
		// The format field is still null here, so getFormat returns a fresh
		// DecimalScientificFormat and, with editFormat null, editing uses that same format.
		setNumberFormat(getFormat(Translator.locale()));
	}

	@Override
	public AbstractValidator initInputVerifier(@Nullable final E value, final STYLE style)
	{
		String defaultText;
		// A null value gives empty default text for the validator.
		if(value == null)
		{
			defaultText = "";
		}
		else
		{
			defaultText = value.toString();
		}
		NumberValidator validator;
		switch(style)
		{
		case EMPTY:
			// Under EMPTY an out-of-range start value also falls back to empty text; for example a
			// value of -3 with a minimum of 0 gives "".
			if(value != null && (value.doubleValue() < minimum.doubleValue() || value.doubleValue() > maximum.doubleValue()))
			{
				defaultText = "";
			}
			validator = new EmptyNumberValidator(null, this, "invalidInput", defaultText, minimum.doubleValue(), maximum.doubleValue());
			break;
		case INVALID:
			validator = new InvalidNumberValidator(null, this, "invalidDecimal", defaultText, minimum.doubleValue(), maximum.doubleValue());
			break;
		case INVALID_EMPTY:
			validator = new InvalidEmptyNumberValidator(null, this, "invalidDecimal", defaultText, minimum.doubleValue(), maximum.doubleValue());
			break;
		case NONE:
		default:
			validator = new NumberValidator(null, this, "invalidDecimal", defaultText, minimum.doubleValue(), maximum.doubleValue());
			break;
		}
		// The chosen validator is installed as this field's input verifier and also returned to
		// the caller.
		setInputVerifier(validator);
		
		return validator;
	}

	public void setNumberFormat(final NumberFormat format)
	{
		// Replaces only the display format and keeps the current edit format, which may be null.
		setNumberFormat(format, this.editFormat);
	}

	public void setNumberFormat(final NumberFormat format, final NumberFormat editFormat)
	{
		this.format = format;
		this.editFormat = editFormat;
		applyFormat(format, editFormat);
	}

	public NumberFormat getNumberFormat()
	{
		return format;
	}

	/**
	 * Falls back to the display format when no separate edit format is set.
	 */
	public NumberFormat getEditFormat()
	{
		if(this.editFormat == null)
		{
			return format;
		}
		else
		{
			return editFormat;
		}
	}

	@Override
	protected void updateText()
	{
		final String text = getText();
		// For empty styles, blank text clears the value to null. Other text is parsed only while
		// the value is still null, and parse failures leave the value unchanged.
		if(style.isEmpty())
		{
			if(text.isEmpty())
			{
				setValue(null);
			}
			else if(getValue() == null)
			{
				try
				{
					setValue(getEditFormat().parse(text));
				}
				catch(@SuppressWarnings("unused") final ParseException e)
				{
					/* Swallow */
				}
			}
		}
		// This check is independent of the one above, so a style that is both empty and invalid
		// runs both blocks.
		if(style.isInvalid())
		{
			// The literal "---" maps back to the invalid marker that the Invalid variants display
			// as "---".
			if("---".equals(text))
			{
				setValue(FormattedDecimalField.Invalid.INVALID_VALUE);
			}
			else if(!text.isEmpty())
			{
				try
				{
					// Non-blank text is parsed with the edit format; text that fails to parse is
					// ignored and the previous value stays.
					setValue(getEditFormat().parse(text));
				}
				catch(@SuppressWarnings("unused") final ParseException e)
				{
					/* Swallow */
				}
			}
		}
	}

	/**
	 * The format is applied to the formatters but not stored, so getNumberFormat still returns the
	 * old field value afterwards.
	 */
	protected void applyFormat(final NumberFormat format)
	{
		applyFormat(format, this.editFormat);
	}

	protected void applyFormat(final NumberFormat format, final NumberFormat edit)
	{
		// The default and display formatters use the same format, and the edit formatter uses edit
		// when it is given. Setting the value class makes each formatter return valueClass
		// instances from parsing.
		NumberFormatter defaultFormat = new CaretNumberFormatter(format);
		defaultFormat.setValueClass(valueClass);
		final NumberFormatter displayFormat = new CaretNumberFormatter(format);
		displayFormat.setValueClass(valueClass);
		final NumberFormatter editFormat = new CaretNumberFormatter(edit != null ? edit : format);
		editFormat.setValueClass(valueClass);
		// Committing on every valid edit updates the field value while the user is still typing.
		editFormat.setCommitsOnValidEdit(true);
		setFormatterFactory(new DefaultFormatterFactory(defaultFormat, displayFormat, editFormat));
	}

	/**
	 * Returns the stored format if one is set, otherwise a new DecimalScientificFormat.
	 */
	protected NumberFormat getFormat(final Locale locale)
	{
		if(format == null)
		{
			return new DecimalScientificFormat();
		}
		else
		{
			return format;
		}
	}

	@Override
	public void localeChanged(final Locale oldLocale, final Locale newLocale)
	{
		// The format is re-applied to new formatters, but the stored format and editFormat fields
		// are left as they were.
		applyFormat(getFormat(newLocale));
	}

	/**
	 * Installing a formatter rewrites the text and would move the caret, so this NumberFormatter
	 * restores the caret afterwards.
	 */
	private static class CaretNumberFormatter extends NumberFormatter
	{
		public CaretNumberFormatter()
		{
			super();
		}

		public CaretNumberFormatter(final NumberFormat format)
		{
			super(format);
		}

		@Override
		public void install(final JFormattedTextField ftf)
		{
			final int oldLength = ftf.getDocument().getLength();
			final int oldPosition = ftf.getCaretPosition();
			super.install(ftf);
			// If the text length is unchanged the old caret position is kept; otherwise it is
			// clamped to the new length, so a caret at 7 in text that shrinks to 4 characters goes
			// to 4.
			if(oldLength == ftf.getDocument().getLength())
			{
				ftf.setCaretPosition(oldPosition);
			}
			else
			{
				ftf.setCaretPosition(Math.min(oldPosition, ftf.getDocument().getLength()));
			}
		}
	}
}
