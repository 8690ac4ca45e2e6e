/*
 * Checks the decimal-scientific number format: copies that keep the digits after the point,
 * BigInteger and scientific-only double output, and parsing of grouped numbers. The default locale
 * is set to US for the whole class and restored afterwards, so separators do not depend on the
 * machine.
 */
package de.syvalio.format;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.math.BigInteger;
import java.text.ParseException;
import java.util.Locale;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DecimalScientificFormatTest {

  /**
   * Kept so that the locale can be restored after all tests.
   */
  private static Locale defaultLocale;

  @BeforeAll
  static void useDecimalPoint() {
    defaultLocale = Locale.getDefault();
    // With the US locale the point is the decimal separator and the comma the grouping separator.
    Locale.setDefault(Locale.US);
  }

  @AfterAll
  static void restoreLocale() {
    Locale.setDefault(defaultLocale);
  }

  @Test
  void copiesKeepTheZerosBeforeTheExponent() {
    final DecimalScientificFormat format = new DecimalScientificFormat(6, 2);
    // The constructor arguments here give two zeros after the point in "1.00E0".
    assertEquals("1.00E0", format.format(1L));
    // Copies made with to() and with from() must keep the two zeros of the original.
    assertEquals("1.00E0", format.to().format(1L));
    assertEquals("1.00E0", DecimalScientificFormat.from(format).format(1L));
  }

  @Test
  void formatsBigIntegersAndScientificOnlyDoubles() {
    // A 30-digit BigInteger is written with its mantissa rounded, as 1.234568E29.
    assertEquals("1.234568E29", new DecimalScientificFormat().format(new BigInteger("123456789012345678901234567890")));
    final DecimalScientificFormat onlyScientific = new DecimalScientificFormat(3, 0, true, true);
    assertEquals("2.5E4", onlyScientific.format(25000.0));
    // A boxed Double must format like the primitive value.
    assertEquals(onlyScientific.format(Double.valueOf(25000.0)), onlyScientific.format(25000.0));
  }

  @Test
  void parsesGroupedNumbersAndRejectsTextBeforeAnExponent() throws ParseException {
    final DecimalScientificFormat format = new DecimalScientificFormat();
    // Both grouping conventions parse to 1234.5, with the comma and with the point as the grouping
    // mark.
    assertEquals(1234.5, format.parse("1,234.5").doubleValue());
    assertEquals(1234.5, format.parse("1.234,5").doubleValue());
    // Letters in front of an exponent are rejected for both exponent signs.
    assertThrows(ParseException.class, () -> format.parse("abcE+5"));
    assertThrows(ParseException.class, () -> format.parse("abcE-5"));
  }
}
