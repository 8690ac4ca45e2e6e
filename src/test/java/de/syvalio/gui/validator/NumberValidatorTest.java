/*
 * Checks how number fields built by FieldBuilder validate text: the range, positive with or
 * without zero, empty text, the invalid marker, and the input verifier. Each field reports changes
 * of its validation state to a listener that records them, so a test can check both the state and
 * the order of reports. The default locale is set to US so that the point is the decimal
 * separator, and restored after the class.
 */
package de.syvalio.gui.validator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.syvalio.gui.FieldBuilder;
import de.syvalio.gui.FormattedField;
import de.syvalio.gui.FormattedNumberField;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.JLabel;
import javax.swing.text.AbstractDocument;
import javax.swing.text.BadLocationException;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class NumberValidatorTest {

  private static Locale defaultLocale;

  /**
   * Collects each reported validation state in order; JUnit makes a new instance for each test, so
   * the list starts empty each time.
   */
  private final List<Boolean> told = new ArrayList<>();

  @BeforeAll
  static void useDecimalPoint() {
    defaultLocale = Locale.getDefault();
    Locale.setDefault(Locale.US);
  }

  @AfterAll
  static void restoreLocale() {
    Locale.setDefault(defaultLocale);
  }

  private FormattedNumberField<Double> build(FieldBuilder<Double> builder) {
    // The listener records into this test's list, and the field is built with it.
    return builder.validationListeners(told::add).build();
  }

  /** Sets the text as typing does, without the verification of setText. */
  private static void type(FormattedNumberField<Double> field, String text) throws BadLocationException {
    ((AbstractDocument) field.getDocument()).replace(0, field.getDocument().getLength(), text, null);
  }

  @Test
  void acceptsOnlyNumbersWithinTheRange() {
    // Range 1 to 10 with start value 5.
    final FormattedNumberField<Double> field = build(FieldBuilder.createDouble().range(1.0, 10.0).value(5.0));
    final Color background = field.getBackground();
    assertTrue(field.isValidated());

    // An invalid text turns the field invalid and changes its background.
    field.setText("abc");
    assertFalse(field.isValidated());
    assertNotEquals(background, field.getBackground());
    // The empty text, 0.5 and 10.5 keep an invalid state and add no report; only a change of state
    // is reported, so the four reports are abc, 10, 10.5 and 1E0.
    field.setText("");
    field.setText("0.5");
    field.setText("10");
    assertTrue(field.isValidated());
    assertEquals(background, field.getBackground());
    field.setText("10.5");
    // Exponent notation is accepted: 1E0 is 1, within the range.
    field.setText("1E0");

    assertEquals(List.of(false, true, false, true), told);
  }

  @Test
  void positiveRejectsNegativesAndZeroWhereAsked() {
    final FormattedNumberField<Double> noZero = build(FieldBuilder.createDouble().positive().noZero().value(2.0));
    // With noZero, 0 is rejected; -1 stays invalid without a new report, and 0.001 is accepted.
    noZero.setText("0");
    noZero.setText("-1");
    noZero.setText("0.001");
    assertEquals(List.of(false, true), told);

    final FormattedNumberField<Double> withZero = build(FieldBuilder.createDouble().positive().value(2.0));
    withZero.setText("0");
    // Without noZero, 0 is accepted but -0.001 is not.
    assertTrue(withZero.isValidated());
    withZero.setText("-0.001");
    assertFalse(withZero.isValidated());
  }

  @Test
  void emptyStyleAcceptsAnEmptyText() {
    final FormattedNumberField<Double> field = build(FieldBuilder.createDouble().empty().range(0.0, 1.0).value(0.5));
    // The empty style accepts an empty text even with a range set.
    field.setText("");
    assertTrue(field.isValidated());
    // The invalid marker is rejected in this style, which gives the first report; 2 is out of
    // range and stays invalid, and the empty text makes it valid again.
    field.setText(FormattedField.INVALID_TEXT);
    field.setText("2");
    field.setText("");
    assertEquals(List.of(false, true), told);
  }

  @Test
  void invalidStyleAcceptsTheInvalidMarker() {
    final FormattedNumberField<Double> field = build(FieldBuilder.createDouble().invalid().value(1.0));
    // Setting the invalid value shows the invalid marker text, which this style accepts.
    field.setValue(FormattedField.INVALID_VALUE);
    assertEquals(FormattedField.INVALID_TEXT, field.getText());
    assertTrue(field.isValidated());
    // The empty text is rejected here and the marker accepted again, which gives the two reports.
    field.setText("");
    field.setText(FormattedField.INVALID_TEXT);
    assertEquals(List.of(false, true), told);
  }

  @Test
  void invalidEmptyStyleAcceptsBoth() {
    // With both styles, the empty text and the marker stay valid and give no report; 2 is out of
    // range, which gives the only report, and x keeps it invalid.
    final FormattedNumberField<Double> field = build(FieldBuilder.createDouble().invalid().empty().range(0.0, 1.0).value(0.5));
    field.setText("");
    field.setText(FormattedField.INVALID_TEXT);
    assertTrue(field.isValidated());
    field.setText("2");
    field.setText("x");
    assertEquals(List.of(false), told);
  }

  @Test
  void verifyChecksTheTypedTextAndRestoresTheOriginalInACellEditor() throws BadLocationException {
    final FormattedNumberField<Double> field = build(FieldBuilder.createDouble().range(1.0, 10.0).value(5.0));
    final AbstractValidator validator = (AbstractValidator) field.getInputVerifier();

    // Typing through the document bypasses the checks of setText, so the field still counts as
    // valid until verify runs.
    type(field, "12");
    assertTrue(field.isValidated());
    // verify checks the typed text, reports the new state, and rejects 12 as out of range.
    assertFalse(validator.verify(field));
    type(field, "3");
    assertTrue(validator.verify(field));
    assertEquals(List.of(false, true), told);

    // another component, such as a cell renderer, is only checked
    assertFalse(validator.verify(new JLabel("12")));
    assertTrue(field.isValidated());

    validator.setOriginalText("4");
    // In cell-editor mode, verify replaces invalid text with the original text that was set, so
    // the field shows 4 again and stays valid.
    validator.setEditorEnabled(true);
    type(field, "abc");
    validator.verify(field);
    assertEquals("4", field.getText());
    assertTrue(field.isValidated());
    // The field ends as valid as it began, so no further report is added.
    assertEquals(List.of(false, true), told);
  }
}
