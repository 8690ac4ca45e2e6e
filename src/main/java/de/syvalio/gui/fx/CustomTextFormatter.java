/*
 * Filters edits to a JavaFX text control so that the text it would hold after the edit is accepted
 * only when it is empty, is the optional placeholder, or is parsed completely by
 * DecimalScientificFormat. Positive also rejects any text that starts with a minus. Negative
 * instead lets a lone minus through so a negative number can be typed one character at a time.
 * Returning the change accepts the edit, and returning null drops it.
 */
package de.syvalio.gui.fx;

import de.syvalio.format.DecimalScientificFormat;

import java.text.ParsePosition;
import java.util.Objects;
import java.util.function.UnaryOperator;

import javafx.scene.control.TextFormatter;

public class CustomTextFormatter extends TextFormatter<TextFormatter.Change> {

    /**
     * Placeholder text that counts as a valid entry only when the subclass was built with
     * allowEmpty set to true.
     */
    private static final String EMPTY = "----";

    public CustomTextFormatter(UnaryOperator<Change> change) {
        super(change);
    }

    public static class Positive extends CustomTextFormatter {
        public Positive() {
            this(false);
        }

        public Positive(boolean allowEmpty) {
            super(change -> {
                // A new format is created for every change, so no parse state carries over from
                // one keystroke to the next.
                DecimalScientificFormat format = new DecimalScientificFormat();
                // Empty text is always accepted so the user can clear the field, whatever
                // allowEmpty says.
                if (change.getControlNewText().isEmpty()) {
                    return change;
                }
                if (allowEmpty && change.getControlNewText().equals(EMPTY)) {
                    return change;
                }
                // Parsing starts at index 0, and afterwards the index tells how many characters
                // the format consumed.
                ParsePosition parsePosition = new ParsePosition(0);
                Object object = format.parse(change.getControlNewText(), parsePosition);
                // The sign is checked after parsing, so "-5" is rejected here even though it would
                // parse.
                if (change.getControlNewText().startsWith("-")) {
                    return null;
                }
                // Accepts only a full parse: if the format stops at index 2 of "12x" (length 3),
                // then 2 < 3 and the change is dropped.
                if (object == null || parsePosition.getIndex() < change.getControlNewText().length()) {
                    return null;
                }
                return change;
            });
        }
    }

    public static class Negative extends CustomTextFormatter {
        public Negative() {
            this(false);
        }

        public Negative(boolean allowEmpty) {
            // Any text the format fully parses is accepted, whether its sign is positive or
            // negative, along with a lone minus and the empty and placeholder cases.
            super(change -> {
                DecimalScientificFormat decimalScientificFormat = new DecimalScientificFormat();
                if (change.getControlNewText().isEmpty()) {
                    return change;
                }
                if (allowEmpty && change.getControlNewText().equals(EMPTY)) {
                    return change;
                }
                ParsePosition parsePosition = new ParsePosition(0);
                Object object = decimalScientificFormat.parse(change.getControlNewText(), parsePosition);
                // a lone minus sign is accepted as the start of a negative number
                if (Objects.equals(change.getControlNewText(), "-")) {
                    return change;
                }
                // As in Positive, the format must consume the whole text; "-" alone has already
                // passed the check above.
                if (object == null || parsePosition.getIndex() < change.getControlNewText().length()) {
                    return null;
                }
                return change;
            });
        }
    }
}
