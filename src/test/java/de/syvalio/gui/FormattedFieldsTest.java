/*
 * Checks that the field variants which allow an empty text give a null value once the user clears
 * them and leaves, instead of keeping the old value.
 */
package de.syvalio.gui;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.FocusEvent;
import java.util.List;

import org.junit.jupiter.api.Test;

class FormattedFieldsTest {

  /** Clears the text as a user does and leaves the field. */
  private static void clear(FormattedField<?, ?> field) {
    field.setText("");
    // Calling focusLost directly runs the field's leave handling without a real focus change.
    field.focusLost(new FocusEvent(field, FocusEvent.FOCUS_LOST));
  }

  @Test
  void aClearedEmptyDecimalFieldGivesNull() {
    final FormattedDecimalField field = new FormattedDecimalField.Empty();
    // A value is set first, so a null afterwards shows that clearing removed it.
    field.setValue(2.0);
    clear(field);
    assertTrue(field.isValidated());
    assertNull(field.getValue());
  }

  @Test
  void aClearedEmptyIntegerFieldGivesNull() {
    // The three Empty integer variants are built with and without bounds, and each must give null
    // when cleared.
    for (FormattedIntegerField field : List.of(new FormattedIntegerField.Empty(), new FormattedIntegerField.Empty(0, 10, 5),
        new FormattedIntegerField.Empty.Positive(3))) {
      clear(field);
      assertTrue(field.isValidated());
      assertNull(field.getValue());
    }
  }
}
