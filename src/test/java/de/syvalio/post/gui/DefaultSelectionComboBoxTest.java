/*
 * Tests that a DefaultSelectionComboBox2 over the Pair enum drives two decimal fields. The fields
 * show the selected entry's two values and are enabled only while an editable entry is selected.
 * Values typed into the fields are written back into that entry, so they return when it is
 * selected again.
 */
package de.syvalio.post.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.syvalio.gui.FormattedDecimalField;
import de.syvalio.gui.FormattedNumberField;
import de.syvalio.post.EditableDataModel2;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DefaultSelectionComboBoxTest {

  /**
   * A two-entry model whose values are mutable fields of enum constants, so they outlive a single
   * test; the setters ignore writes on STANDARD, which therefore keeps 1.0 and 10.0.
   */
  private enum Pair implements EditableDataModel2 {
    STANDARD(1.0, 10.0, false),
    USER_DEFINED(2.0, 20.0, true);

    private final boolean editable;
    private double value;
    private double value2;

    Pair(double value, double value2, boolean editable) {
      this.value = value;
      this.value2 = value2;
      this.editable = editable;
    }

    @Override
    public void setValue(double value) {
      if (editable) {
        this.value = value;
      }
    }

    @Override
    public double getValue() {
      return value;
    }

    @Override
    public void setValue2(double value) {
      if (editable) {
        this.value2 = value;
      }
    }

    @Override
    public double getValue2() {
      return value2;
    }

    @Override
    public boolean isEditable() {
      return editable;
    }
  }

  /**
   * The enum constants are shared by every test in the run, so values typed in one test (5 and 7)
   * would otherwise carry into the next.
   */
  @BeforeEach
  void resetUserDefined() {
    Pair.USER_DEFINED.setValue(2.0);
    Pair.USER_DEFINED.setValue2(20.0);
  }

  /**
   * Commits the typed text so that getValue returns it before the combo box next reads the field.
   */
  private static void type(FormattedNumberField<Double> field, String text) throws Exception {
    field.setText(text);
    field.commitEdit();
  }

  @Test
  void fieldsFollowTheEntryAndKeepTheUserDefinedValues() throws Exception {
    final FormattedNumberField<Double> field1 = new FormattedDecimalField();
    final FormattedNumberField<Double> field2 = new FormattedDecimalField();
    // Right after construction the combo box shows STANDARD, the first constant, as the asserts
    // below show.
    final DefaultSelectionComboBox2<Pair> combo = new DefaultSelectionComboBox2<>(Pair.class, field1, field2);
    assertEquals(1.0, field1.getValue());
    assertEquals(10.0, field2.getValue());
    assertFalse(field1.isEnabled());
    assertFalse(field2.isEnabled());

    combo.setSelectedItem(Pair.USER_DEFINED);
    assertEquals(2.0, field1.getValue());
    assertTrue(field1.isEnabled());
    assertTrue(field2.isEnabled());
    type(field1, "5");
    type(field2, "7");
    // Leaving USER_DEFINED stores 5 and 7 in it, and reselecting it at the next step brings them
    // back into the fields.
    combo.setSelectedItem(Pair.STANDARD);
    assertEquals(1.0, field1.getValue());
    assertEquals(10.0, field2.getValue());

    combo.setSelectedItem(Pair.USER_DEFINED);
    assertEquals(5.0, field1.getValue());
    assertEquals(7.0, field2.getValue());
  }
}
