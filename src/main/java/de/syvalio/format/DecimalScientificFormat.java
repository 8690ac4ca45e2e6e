package de.syvalio.format;

import de.syvalio.LocaleListener;
import de.syvalio.Translator;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.Formatter;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

import javafx.application.Platform;

import javax.swing.SwingUtilities;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Format class to format numbers in a scientific format.<br>
 * See DecimalFormat.
 * By default 6 significant digits will be used and trailing zeros will be cut off.
 *
 *
 */
public class DecimalScientificFormat extends NumberFormat implements LocaleListener {

    /**
     * LITERAL, so the dot is not a regex wildcard.
     */
    private static final Pattern PATTERN_DOT = Pattern.compile(".", Pattern.LITERAL);
    private static final Pattern PATTERN_COMMA = Pattern.compile(",", Pattern.LITERAL);
    private static final Logger logger = LoggerFactory.getLogger(DecimalScientificFormat.class);
    private static final long serialVersionUID = 8637323628269798044L;
    /**
     * Internal format pattern of the delegate DecimalFormat.
     */
    private final String formatPattern;
    /**
     * Number of significant digits to use in this format.
     */
    public int significantDigits = 6;
    /**
     * Internal number format to use.
     */
    private transient ThreadLocal<NumberFormat> delegate = new ThreadLocal<NumberFormat>() {
        // One DecimalFormat per thread, since DecimalFormat is not thread-safe. It is built lazily
        // from formatPattern with the default locale current at that moment.
        @Override
        protected NumberFormat initialValue() {
            return new DecimalFormat(formatPattern);
        }
    };
    /**
     * Used format String for format.
     */
    private String FORMAT_G;
    /**
     * Should trailing zeros be cut off?
     */
    private boolean stripTrailingZeros = true;
    /**
     * Determine the number of zeros before exponent starts.
     */
    private int numberOfZerosBeforeExponent;
    /**
     * Should the scientific format be used,
     * if there are too few digits beforehand.
     */
    private final boolean enforceScientific;
    /**
     * Only use scientific format.
     */
    private final boolean useOnlyScientific;

    /**
     * Creates a new instance of a DecimalScientificFormat
     * with the values already set.
     *
     * @param format copy format
     * @return the new format
     */
    public static DecimalScientificFormat from(DecimalScientificFormat format) {
        return new DecimalScientificFormat(format);
    }

    /**
     * Get a specific version of this format.
     *
     * @return a version of a DecimalScientificFormat
     */
    public DecimalScientificFormat to() {
        return new DecimalScientificFormat(this);
    }

    /**
     * Creates a copy of the given format.
     *
     * @param copy copy format
     */
    public DecimalScientificFormat(DecimalScientificFormat copy) {
        // The stored count is the given one plus one, so one is taken off here. Given 2, it is
        // stored as 3 and copied as 2; a stored 0 gives -1, which maps back to 0. Only these four
        // settings are copied, and the rest is recomputed.
        this(copy.significantDigits, copy.numberOfZerosBeforeExponent - 1,
                copy.enforceScientific, copy.useOnlyScientific);
    }

    /**
     * Creates a new instance of a DecimalScientificFormat.
     * Uses 6 significant digits. Scientific format is only used,
     * if the number has too few digits.
     */
    public DecimalScientificFormat() {
        // Defaults to enforceScientific true.
        this(true);
    }

    /**
     * Creates a new instance of a DecimalScientificFormat.
     * Uses 6 significant digits.
     *
     * @param enforceScientific Use scientific format.
     */
    public DecimalScientificFormat(boolean enforceScientific) {
        this(6, 0, enforceScientific);
    }

    /**
     * Creates a new instance of a DecimalScientificFormat.
     * Uses a given number of significant digits. Scientific format is only used,
     * if the number has too few digits.
     *
     * @param significantDigits Number of significant digits to use.
     */
    public DecimalScientificFormat(int significantDigits) {
        this(significantDigits, true);
    }

    /**
     * Creates a new instance of a DecimalScientificFormat.
     * Uses a given number of significant digits.
     *
     * @param significantDigits Number of significant digits to use.
     * @param enforceScientific Use scientific format.
     */
    public DecimalScientificFormat(int significantDigits, boolean enforceScientific) {
        this(significantDigits, 0, enforceScientific);
    }

    /**
     * Creates a new instance of a DecimalScientificFormat.
     * Uses a given number of significant digits.
     *
     * @param significantDigits Number of significant digits to use.
     * @param numberOfZerosBeforeExponent Number of zeros before the scientific exponent starts.
     */
    public DecimalScientificFormat(int significantDigits, int numberOfZerosBeforeExponent) {
        this(significantDigits, numberOfZerosBeforeExponent, true);
    }

    /**
     * Creates a new instance of a DecimalScientificFormat.
     * Uses a given number of significant digits.
     *
     * @param significantDigits Number of significant digits to use.
     * @param numberOfZerosBeforeExponent Number of zeros before the scientific exponent starts.
     * @param enforceScientific Use scientific format.
     */
    public DecimalScientificFormat(int significantDigits, int numberOfZerosBeforeExponent,
                                   boolean enforceScientific) {
        this(significantDigits, numberOfZerosBeforeExponent, enforceScientific, false);
    }

    /**
     * Creates a new instance of a DecimalScientificFormat.
     * Uses a given number of significant digits.
     *
     * @param significantDigits Number of significant digits to use.
     * @param numberOfZerosBeforeExponent Number of zeros before the scientific exponent starts.
     * @param enforceScientific Use scientific format.
     * @param useOnlyScientific Only use scientific format.
     */
    public DecimalScientificFormat(int significantDigits, int numberOfZerosBeforeExponent,
                                   boolean enforceScientific, boolean useOnlyScientific) {
        super();

        this.significantDigits = significantDigits;
        this.enforceScientific = enforceScientific;
        this.useOnlyScientific = useOnlyScientific;

        // E.g. "%.6G". It is uppercase, so stripZeros finds the exponent by "E".
        FORMAT_G = "%." + this.significantDigits + "G";

        // With at least as many forced zeros as significant digits, nothing is stripped.
        this.stripTrailingZeros = numberOfZerosBeforeExponent < significantDigits;
        // Stored as given plus one; values below 1 mean no forced zeros.
        if (numberOfZerosBeforeExponent < 1) {
            this.numberOfZerosBeforeExponent = 0;
        } else {
            this.numberOfZerosBeforeExponent = numberOfZerosBeforeExponent + 1;
        }

        StringBuilder sb = new StringBuilder(significantDigits + 4);

        sb.append("0.");

        // The fraction part gets stored-minus-one zeros, then '#' up to significantDigits. With 6
        // digits and 2 zeros this is "0.00###E0"; with 0 zeros it is "0.######E0".
        int i;
        for (i = 0; i < this.numberOfZerosBeforeExponent - 1; i++) {
            sb.append("0");
        }
        for (i = this.numberOfZerosBeforeExponent; i < significantDigits; i++) {
            sb.append("#");
        }

        // Without E0 the delegate writes plain decimals.
        if (enforceScientific) {
            sb.append("E0");
        }

        this.formatPattern = sb.toString();

        // Registered weakly, so listening does not keep a format alive.
        addLocaleListeners();
    }

    /**
     * Adds Localelisteners to the system.
     * Will be adding a weak reference to the given {@link LocaleListener} to the {@link Translator}.
     * <p>
     * Will be called by the constructors.
     */
    private void addLocaleListeners() {
        // ThreadLocal.remove in localeChanged clears only the calling thread's delegate. So the
        // format registers once per thread that may format: the firing thread, the Swing event
        // thread and the JavaFX thread. Other threads keep their cached delegate.
        Translator.addWeakLocaleListener(this, Runnable::run);
        try {
            // Add to Swing
            SwingUtilities.invokeLater(() -> Translator.addWeakLocaleListener(this, SwingUtilities::invokeLater));
        } catch (Exception e) {
        }
        // Platform.runLater throws IllegalStateException when the JavaFX toolkit is not started;
        // then only the other registrations exist. Both deferred registrations happen after
        // construction returns.
        try {
            // Add to JavaFX
            Platform.runLater(() -> Translator.addWeakLocaleListener(this, Platform::runLater));
        } catch (Exception e) {
        }
    }

    @Override
    public StringBuffer format(Object number, StringBuffer toAppendTo, FieldPosition pos) {
        // Whole-number types go straight to the delegate pattern, so with enforceScientific 12345
        // comes out as "1.2345E4".
        if (number instanceof Long || number instanceof Integer || number instanceof Short
                || number instanceof Byte
                || number instanceof AtomicInteger
                || number instanceof AtomicLong
                || number instanceof BigInteger) {
            return delegate.get().format(number, toAppendTo, pos);
        } else if (number instanceof Number) {
            if (useOnlyScientific) {
                return delegate.get().format(((Number) number).doubleValue(), toAppendTo, pos);
            } else {
                return format(((Number) number).doubleValue(), toAppendTo, pos);
            }
        } else {
            // Null also lands here.
            throw new IllegalArgumentException("Cannot format given Object as a Number");
        }
    }

    @Override
    public StringBuffer format(long number, StringBuffer toAppendTo, FieldPosition pos) {
        // Always the delegate pattern, never the fixed-point range of format(double).
        return delegate.get().format(number, toAppendTo, pos);
    }

    /**
     * Updates the current ParsePosition index. Will be used for {@link java.text.ParsePosition#setIndex(int)}.
     *
     * @param origin the original String
     * @param replacement the modified String
     * @return origin string length minus replacement string length, minimum 0
     */
    private int increasePosition(@NotNull String origin, @NotNull String replacement) {
        // Counts removed grouping characters: "1,234.5" to "1234.5" gives 1.
        return Math.max(origin.length() - replacement.length(), 0);
    }

    /**
     * Parses the source and its integer/decimal number to {@link Number}.
     * Will be called by {@link DecimalScientificFormat#parse(String, ParsePosition)}.
     *
     * @param source the source string to parse
     * @param parsePosition the ParsePosition
     * @return the parsed number
     */
    private Number parseDecimal(String source, ParsePosition parsePosition) {
        // Rewrites the text so the delegate's separator rules accept it.
        String parsableNumber = source;
        int idx_dot = source.indexOf('.');
        int idx_kom = source.indexOf(',');
        int increaseParsePosition = 0;
        // Uses the default locale, which Translator keeps in step with its own locale.
        char decimal_separator = DecimalFormatSymbols.getInstance().getDecimalSeparator();
        if (decimal_separator == ',') {
            // With ',' as separator, dots alone become commas, so "1.5" becomes "1,5". With both
            // present, dots are grouping and go, so "1.234,5" becomes "1234,5".
            if (idx_dot > -1 && idx_kom == -1) {
                parsableNumber = PATTERN_DOT.matcher(source).replaceAll(",");
                increaseParsePosition = increasePosition(source, parsableNumber);
            } else if (idx_dot > -1 && idx_kom > -1) {
                parsableNumber = PATTERN_DOT.matcher(source).replaceAll("");
                increaseParsePosition = increasePosition(source, parsableNumber);
            }
        } else if (decimal_separator == '.') {
            // With '.' as separator, a dot before a comma is grouping, so "1.234,5" becomes
            // "1234.5" (only the first dot goes). A comma before a dot is grouping, so "1,234.5"
            // becomes "1234.5".
            if (idx_dot > -1 && idx_kom > idx_dot) {
                parsableNumber = PATTERN_DOT.matcher(source).replaceFirst("");
                parsableNumber = PATTERN_COMMA.matcher(parsableNumber).replaceFirst(".");
                increaseParsePosition = increasePosition(source, parsableNumber);
            } else if (idx_dot > -1 && idx_kom > -1) {
                parsableNumber = PATTERN_COMMA.matcher(source).replaceAll("");
                increaseParsePosition = increasePosition(source, parsableNumber);
            } else {
                // Commas alone become dots: "1,5" to "1.5".
                parsableNumber = source.replace(',', '.');
            }
        }

        // Assumes parsing starts at index 0, so an index still 0 means nothing was parsed.
        Number result = delegate.get().parse(parsableNumber, parsePosition);
        if (parsePosition.getIndex() == 0) {
            logger.debug("{}: {}", source, parsePosition.getErrorIndex());
            // Second try on the original source, with the character at the error index turned into
            // the decimal separator unless it is the separator, whitespace or a letter. An empty
            // source gets no replacement and fails again with null.
            char[] c = source.toCharArray();
            int eidx = parsePosition.getErrorIndex();
            if (c.length > eidx && c[eidx] != decimal_separator && !Character.isWhitespace(c[eidx]) && !Character.isAlphabetic(c[eidx])) {
                c[eidx] = decimal_separator;
            }
            parsePosition.setIndex(0);
            parsePosition.setErrorIndex(-1);
            result = delegate.get().parse(new String(c), parsePosition);
        } else {
            if (increaseParsePosition > 0) {
                // Adds the removed characters back so the index refers to source: "1,234.5" parses
                // to 6, plus 1 gives 7, its full length.
                parsePosition.setIndex(parsePosition.getIndex() + increaseParsePosition);
            }
        }
        return result;
    }

    @Override
    public Number parse(String source, ParsePosition parsePosition) {
        // 'E' is fully checked (E+, E-, bare) before 'e'.
        char[] exp_symbols = {'E', 'e'};

        for (char exp : exp_symbols) {
            // A char plus a String concatenates, giving "E+". p > 0 means a mantissa stands before
            // it.
            int p = source.indexOf(exp + "+");
            if (p > 0) {
                Number n = parseDecimal(source.substring(0, p), parsePosition);
                if (n == null) {
                    return null;
                }
                parsePosition.setIndex(p + 2);
                double e = parseExponent(source, parsePosition, true);
                // E.g. "1.5E+3" has mantissa 1.5 and exponent 3, giving BigDecimal 1500.
                return BigDecimal.valueOf(n.doubleValue()).multiply(BigDecimal.valueOf(e));
            }
            p = source.indexOf(exp + "-");
            if (p > 0) {
                Number n = parseDecimal(source.substring(0, p), parsePosition);
                if (n == null) {
                    return null;
                }
                parsePosition.setIndex(p + 2);
                double e = parseExponent(source, parsePosition, false);
                // E.g. "2E-2" gives 2 × 10^-2 = 0.02.
                return BigDecimal.valueOf(n.doubleValue()).multiply(BigDecimal.valueOf(e));
            }

            p = source.indexOf(exp);
            if (p > 0) {
                Number n = parseDecimal(source.substring(0, p), parsePosition);

                // The mantissa has to end right at the exponent symbol
                if (parsePosition.getIndex() != p) {
                    parsePosition.setErrorIndex(p);
                    parsePosition.setIndex(0);
                    // Index 0 with an error index marks failure. NumberFormat.parse(String) then
                    // throws ParseException instead of using the 0.
                    return 0;
                }
                // Skips the exponent letter; an exponent without a sign counts as positive.
                parsePosition.setIndex(p + 1);
                double e = parseExponent(source, parsePosition, true);
                return BigDecimal.valueOf(n.doubleValue()).multiply(BigDecimal.valueOf(e));
            } else if (p == 0) {
                // Parsing a String starting with an exponent!
                parsePosition.setErrorIndex(p);
                parsePosition.setIndex(0);
                return 0;
            }
        }

        Number result = parseDecimal(source, parsePosition);
        // Without an exponent the whole source must be a number, so "12abc" fails.
        if (parsePosition.getIndex() < source.length()) {
            parsePosition.setIndex(0);
        }

        return result;
    }

    /**
     * Parses the exponent part of given source. Will be called by {@link DecimalScientificFormat#parse(String, ParsePosition)}
     *
     * @param source the source string
     * @param parsePosition the ParsePosition
     * @param isPositive <b>true</b> if exponent is positive, else <b>false</b>
     * @return the parsed exponent part in a double value
     */
    private double parseExponent(String source, ParsePosition parsePosition, boolean isPositive) {
        // Reads from the current index of the full source. On failure it returns 1 and, when
        // nothing was read, marks an error so parse reports failure.
        int index = parsePosition.getIndex();
        Number e = delegate.get().parse(source, parsePosition);
        if (e == null) {
            if (parsePosition.getIndex() == index) {
                parsePosition.setErrorIndex(index);
                parsePosition.setIndex(0);
            }
            return 1d;
        }
        if (isPositive) {
            // Exponent 3 gives 1000; with isPositive false it gives 0.001.
            return Math.pow(10, e.doubleValue());
        } else {
            return Math.pow(10, -e.doubleValue());
        }
    }

    @Override
    public StringBuffer format(double number, StringBuffer toAppendTo, FieldPosition pos) {
        // Pattern only, with no fixed-point range.
        if (useOnlyScientific) {
            return delegate.get().format(number, toAppendTo, pos);
        }
        double abs = Math.abs(number);
        // Formatter uses the default format locale, which Locale.setDefault also sets, so its
        // separator matches the one stripZeros looks for.
        try (Formatter formatter = new Formatter()) {
            // Between 10^4 and 10^7 exclusive, this writes plain decimals with significantDigits
            // minus ceil(log10) fraction digits, never below 0. With 6 digits, 12345.678 has
            // offset 5 and gives "12345.7"; 1234567.8 has offset 7, capped to 6, and gives
            // "1234568".
            if (abs > 10000 && abs < 10000000) {
                int offset = (int) Math.ceil(Math.log10(abs));
                if (offset >= significantDigits) {
                    offset = significantDigits;
                }
                toAppendTo.append(formatter.format("%." + (significantDigits - offset) + "f", number));
            } else {
                // %G switches to exponent form below 10^-4 or from 10^significantDigits up:
                // 0.000012345 gives "1.23450E-05".
                toAppendTo.append(formatter.format(FORMAT_G, number));
            }
        }
        if (stripTrailingZeros) {
            return stripZeros(toAppendTo);
        }
        return toAppendTo;
    }

    /**
     * Removes trailing zeros from a formatted number with length {@link DecimalScientificFormat#significantDigits}.
     *
     * @param buffer a formatted number
     * @return the same buffer with stripped zeros
     */
    private StringBuffer stripZeros(StringBuffer buffer) {
        // The exponent loses its "+" and one leading zero: "E+07" becomes "E7" and "E-05" becomes
        // "E-5". Then trailing zeros and a bare separator go, keeping numberOfZerosBeforeExponent
        // minus one fraction digits before an exponent. With stored 3, "1.50000E+07" becomes
        // "1.50E7"; with stored 0 it becomes "1.5E7".
        char decimal_separator = DecimalFormatSymbols.getInstance().getDecimalSeparator();
        // The zero digit as the delegate writes it for the current locale.
        char zero = format(0L).charAt(0);
        int d = buffer.indexOf(String.valueOf(decimal_separator));
        int e = buffer.indexOf("E");
        int o = numberOfZerosBeforeExponent;
        // Without a separator nothing is stripped, so "1200000" keeps its zeros.
        if (d > 0) {
            if (e >= d) {
                int s = buffer.indexOf("+", e);
                if (s > 0) {
                    boolean sz = buffer.indexOf("0", s) == s + 1;
                    buffer.replace(e + 1, e + (sz ? 3 : 2), "");
                } else {
                    int nz = buffer.indexOf("-0", e);
                    if (nz > 0) {
                        buffer.replace(e + 2, e + 3, "");
                    }
                }
            } else {
                // With no exponent, stripping runs to the end and keeps no forced zeros: "12345.0"
                // becomes "12345".
                e = buffer.length();
                o = 0;
            }
            // Copied to the same indexes so dst[z] matches buffer positions.
            char[] dst = new char[e];
            buffer.getChars(d, e, dst, d);
            int z, k;
            // Stops at d + o, so with o = 0 at most the separator itself goes.
            for (z = e - 1, k = e; (z >= (d + o)) && ((dst[z] == decimal_separator) || (dst[z] == zero)); ) {
                z--;
                k--;
            }
            buffer.replace(k, e, "");
        }
        return buffer;
    }

    /**
     * Returns the number of significant digits in this value.
     *
     * @param value to get the significant digits from
     * @return the number of significant digits in this value
     */
    public static int getNumberOfSignificantDigits(@NotNull String value) {
        // Counts characters, less one per separator, exponent letter, exponent sign and leading
        // minus, each symbol only once. "-1.25E-3" gives 4, "1,234.5" gives 5, and any result
        // below 2 becomes 2.
        int n = value.length();
        if (value.indexOf('.') > 0) {
            n--;
        }
        if (value.indexOf(',') > 0) {
            n--;
        }
        if (value.indexOf('E') > 0) {
            n--;
            if (value.indexOf("E-") > 0) {
                n--;
            }
            if (value.indexOf("E+") > 0) {
                n--;
            }
        }
        if (value.indexOf('e') > 0) {
            n--;
            if (value.indexOf("e-") > 0) {
                n--;
            }
            if (value.indexOf("e+") > 0) {
                n--;
            }
        }
        if (value.startsWith("-")) {
            n--;
        }
        if (value.indexOf('+') > 0) {
            n--;
        }
        return Math.max(2, n);
    }

    /**
     * Method to reset a format on changed locale.
     *
     * @param oldLocale old applied locale
     * @param newLocale new locale to apply
     */
    @Override
    public void localeChanged(Locale oldLocale, Locale newLocale) {
        // Clears only the calling thread's delegate; the next format there rebuilds it with the
        // new default locale.
        delegate.remove();
    }

    /**
     * A read format gets its delegate anew, as a copy of itself.
     *
     * @return the copy
     */
    private Object readResolve() {
        // A deserialized object has no delegate, since it is transient. The copy rebuilds it and
        // registers its listeners.
        return new DecimalScientificFormat(this);
    }
}
