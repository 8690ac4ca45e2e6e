/*
 * Text field whose bounds are lengths rather than values, so the bound type is Integer while the
 * value is a String. The constructor installs a plain DefaultFormatter in insert mode and then
 * sets the value through it. The style only decides which text validator checks the length.
 * Nothing here depends on the locale.
 */
package de.syvalio.gui;

import de.syvalio.gui.validator.AbstractValidator;
import de.syvalio.gui.validator.EmptyTextValidator;
import de.syvalio.gui.validator.TextValidator;

import java.util.Locale;

import javax.swing.text.DefaultFormatter;
import javax.swing.text.DefaultFormatterFactory;

public class FormattedTextField extends FormattedField<String, Integer>
{
	private static final long serialVersionUID = 5377189494639984364L;

	public FormattedTextField()
	{
		this(0, Integer.MAX_VALUE, "");
	}

	public FormattedTextField(final String value)
	{
		this(0, Integer.MAX_VALUE, value);
	}

	public FormattedTextField(final int minimumLength, final int maximumLength)
	{
		this(minimumLength, maximumLength, "");
	}

	public FormattedTextField(final int minimumLength, final int maximumLength, final String value)
	{
		this(minimumLength, maximumLength, value, DEFAULT_COLUMNS);
	}

	public FormattedTextField(final int minimumLength, final int maximumLength, final String value, final int columns)
	{
		this(minimumLength, maximumLength, value, columns, STYLE.NONE);
	}

	public FormattedTextField(final int minimumLength, final int maximumLength, final String value, final int columns, final STYLE style)
	{
		// No converter is passed because the value is already the String shown.
		super(minimumLength, maximumLength, value, columns, style, null);
		final DefaultFormatter defaultFormat = new DefaultFormatter();
		// DefaultFormatter overwrites characters by default, and this switches typing to insert
		// mode.
		defaultFormat.setOverwriteMode(false);
		setFormatterFactory(new DefaultFormatterFactory(defaultFormat));
		// The value is set after the factory is installed, so its text comes from this formatter.
		setValue(value);
	}

	@Override
	public AbstractValidator initInputVerifier(final String value, final STYLE style)
	{
		TextValidator validator;
		switch(style)
		{
		case EMPTY:
			// Under EMPTY only the maximum length is passed, so no minimum length is checked.
			validator = new EmptyTextValidator(null, this, "invalidInput", value, maximum);
			break;
		case INVALID:
		case NONE:
		default:
			validator = new TextValidator(null, this, "invalidInput", value, minimum, maximum);
			break;
		}
		setInputVerifier(validator);
		
		return validator;
	}

	/**
	 * Text values are not translated or formatted by locale, so a locale change leaves the field
	 * as it is.
	 */
	@Override
	public void localeChanged(final Locale oldLocale, final Locale newLocale)
	{}

	public static class Empty extends FormattedTextField
	{
		private static final long serialVersionUID = -329591227731350972L;

		public Empty()
		{
			this(Integer.MAX_VALUE, "");
		}

		public Empty(final String value)
		{
			this(Integer.MAX_VALUE, value);
		}

		public Empty(final int maximum)
		{
			this(maximum, "");
		}

		public Empty(final int maximum, final String value)
		{
			// The minimum length of -1 is only stored, since the EMPTY validator is given the
			// maximum alone.
			super(-1, maximum, value, DEFAULT_COLUMNS, STYLE.EMPTY);
		}
	}
}
