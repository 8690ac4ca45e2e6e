/*
 * Builds the shared latitude and longitude number formats, which print two decimals followed by a
 * translated compass direction. One lazily created instance holds both formats and registers
 * itself as a locale listener when it is built. On a locale change, localeChanged re-applies the
 * patterns to the same DecimalFormat objects, so a format already returned by latitude() or
 * longitude() picks up the new direction words.
 */
package de.syvalio.format;

import de.syvalio.LocaleListener;
import de.syvalio.Translator;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Decimal Format for latitude and longitude
 *
 */
public class FormatUtil implements LocaleListener {

	/**
	 * The part after ';' is the negative subpattern: a value of -12.5 prints as "12.50" plus the
	 * south word, with no minus sign, and 12.5 prints with the north word.
	 */
	private DecimalFormat latitude = new DecimalFormat(
			"0.00 " + translate("cardinal.direction.north") + ";0.00 " + translate("cardinal.direction.south"));
	private DecimalFormat longitude = new DecimalFormat(
			"0.00 " + translate("cardinal.direction.east") + ";0.00 " + translate("cardinal.direction.west"));

	private static FormatUtil instance;

	private FormatUtil() {
		Translator.addLocaleListener(this);
	}

	private static FormatUtil getInstance() {
		if (instance == null) {
			instance = new FormatUtil();
		}
		return instance;
	}

	/**
	 * Decimal Format for longitude
	 */
	public static NumberFormat longitude() {
		return getInstance().longitude;
	}

	public static NumberFormat latitude() {
		return getInstance().latitude;
	}

	@Override
	public void localeChanged(Locale oldLocale, Locale newLocale) {
		latitude.applyPattern("0.00 " + translate("cardinal.direction.north") + ";0.00 "
				+ translate("cardinal.direction.south"));
		longitude.applyPattern("0.00 " + translate("cardinal.direction.east") + ";0.00 "
				+ translate("cardinal.direction.west"));
	}

	/**
	 * Dots are stripped from the translated text because an unquoted '.' is a special pattern
	 * character in DecimalFormat.
	 */
	private String translate(final String translationKey) {
		return Translator.translate(translationKey).replace(".", "");
	}

}
