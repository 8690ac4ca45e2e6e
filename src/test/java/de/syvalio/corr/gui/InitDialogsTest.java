/*
 * Drives the two initiation-time dialogs as a user would, through their shared instances. Each
 * test binds a fresh data object with setData, finds the fields in the dialog's component tree,
 * and then types, picks and clicks in separate steps on the event thread. Each step waits for the
 * one before, so the field bindings queued by the earlier step have updated the data object before
 * the next step reads it. The tests check the computed result in the model and in the result
 * field. They also check that an invalid entry disables the close button and that a valid one
 * enables it again.
 */
package de.syvalio.corr.gui;

import static de.syvalio.gui.ComponentSearch.findAll;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.syvalio.Translator;
import de.syvalio.corr.types.InitDCType;
import de.syvalio.corr.types.InitLabType;
import de.syvalio.gui.FormattedNumberField;

import java.awt.Container;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class InitDialogsTest {

  /** Types the text into the field and leaves it, as a user does. */
  private static boolean type(FormattedNumberField<?> field, String text) throws Exception {
    field.setText(text);
    // The input verifier is the check run when a field is left; a rejected text is not committed,
    // so the field's value stays as it was.
    final boolean valid = field.getInputVerifier().verify(field);
    if (valid) {
      field.commitEdit();
    }
    return valid;
  }

  private static double number(FormattedNumberField<?> field) {
    return ((Number) field.getValue()).doubleValue();
  }

  /** The number the field shows (result fields get their text from the model, not a value). */
  private static double shown(FormattedNumberField<?> field) throws Exception {
    // A result field's value is not kept in step with its text, so the text is parsed through the
    // field's own formatter.
    return ((Number) field.getFormatter().stringToValue(field.getText())).doubleValue();
  }

  private static JButton close(Container dialog) {
    return findAll(dialog, JButton.class).stream().filter(b -> b.getText().equals(Translator.translate("close")))
        .findFirst().orElseThrow();
  }

  /**
   * Runnable cannot throw checked exceptions, and the steps call commitEdit and stringToValue,
   * which can.
   */
  private interface Step {
    void run() throws Exception;
  }

  /** Runs the step on the event thread, after what the steps before queued there (the fields' bindings). */
  private static void step(Step step) throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      try {
        step.run();
      } catch (Exception e) {
        // Rethrown unchecked, so invokeAndWait hands it on and the test fails instead of the event
        // thread swallowing it.
        throw new AssertionError(e);
      }
    });
  }

  @Test
  void labDataGiveTheInitiationTime() throws Exception {
    final InitCorrLab lab = InitCorrLab.getInstance();
    final InitLabType data = new InitLabType();
    step(() -> lab.setData(data));
    final List<FormattedNumberField> fields = findAll(lab, FormattedNumberField.class);
    // The thickness field is the only number field in this dialog without a name.
    final FormattedNumberField<?> thickness = fields.stream().filter(f -> f.getName() == null).findFirst().orElseThrow();
    final FormattedNumberField<?> coefficient = fields.stream().filter(f -> "Carbonation".equals(f.getName())).findFirst().orElseThrow();
    final FormattedNumberField<?> output = fields.stream().filter(f -> "Output".equals(f.getName())).findFirst().orElseThrow();
    // A one-element array lets the first step's lambda pass the coefficient to the second.
    final double[] rck15 = new double[1];

    step(() -> {
      assertTrue(type(thickness, "30"));
      rck15[0] = number(coefficient);
      // Index 1 of the first combo box is another strength class; the coefficient field updates
      // through a binding.
      findAll(lab, JComboBox.class).get(0).setSelectedIndex(1);
    });
    step(() -> {
      final double rck20 = number(coefficient);
      assertNotEquals(rck15[0], rck20, "the strength class picks another coefficient");
      // The result is (thickness / coefficient)², computed in the model and shown rounded in the
      // output field.
      assertEquals(Math.pow(30 / rck20, 2), data.getOutput(), 1e-9);
      assertEquals(Math.pow(30 / rck20, 2), shown(output), 1e-3);
      // The first check box makes the coefficient user-defined, so the field becomes editable.
      findAll(lab, JCheckBox.class).get(0).doClick();
      assertTrue(coefficient.isEditable());
      assertTrue(type(coefficient, "5"));
    });
    step(() -> {
      // With a typed coefficient of 5, the result is (30 / 5)² = 36.
      assertEquals(36, data.getOutput(), 1e-9);
      assertEquals(36, shown(output), 1e-3);
      // A zero thickness is rejected, which disables the close button until a valid value is
      // entered.
      assertFalse(type(thickness, "0"));
      assertFalse(close(lab).isEnabled());
      assertTrue(type(thickness, "10"));
      assertTrue(close(lab).isEnabled());
    });
    // After thickness 10 is accepted, the result is (10 / 5)² = 4.
    step(() -> assertEquals(4, data.getOutput(), 1e-9));
  }

  @Test
  void duraCreteBoxesSetTheFactorsAndTheResult() throws Exception {
    final InitCorrDC dc = InitCorrDC.getInstance();
    final InitDCType data = new InitDCType();
    step(() -> dc.setData(data));
    final List<FormattedNumberField> fields = findAll(dc, FormattedNumberField.class);
    // Fields are taken by layout position: the first is the cover, the second the carbonation
    // resistance and the last the result.
    final FormattedNumberField<?> cover = fields.get(0);
    final FormattedNumberField<?> resistance = fields.get(1);
    final FormattedNumberField<?> result = fields.get(fields.size() - 1);
    final JComboBox<?> resistanceBox = findAll(dc, JComboBox.class).get(0);
    // Read before any click, so the binder change can be seen to replace it.
    final double ageFactor = data.getAgeFactor();

    step(() -> {
      assertTrue(type(cover, "40"));
      // The second radio button picks another binder; the resistance field stays disabled until
      // the last, user-defined entry of the resistance box is chosen.
      findAll(dc, JRadioButton.class).get(1).doClick();
      assertFalse(resistance.isEnabled());
      resistanceBox.setSelectedIndex(resistanceBox.getItemCount() - 1);
      assertTrue(resistance.isEnabled(), "user defined");
      assertTrue(type(resistance, "3E-4"));
    });
    step(() -> {
      assertEquals(40, data.getConcreteThickness());
      assertNotEquals(ageFactor, data.getAgeFactor(), "OPC+GGBS has its own age factor");
      assertEquals(3e-4, data.getCarbonationResistance(), 1e-12);
      assertEquals(data.getOutputDC(), shown(result), 1e-3);
      // Leaving the user-defined entry and coming back in a later step must not lose the typed
      // resistance.
      resistanceBox.setSelectedIndex(0);
    });
    step(() -> resistanceBox.setSelectedIndex(resistanceBox.getItemCount() - 1));
    step(() -> {
      assertEquals(3e-4, data.getCarbonationResistance(), 1e-12, "the user-defined value is kept");
      // A negative cover is rejected, and the close button stays disabled until 35 is accepted.
      assertFalse(type(cover, "-5"));
      assertFalse(close(dc).isEnabled());
      assertTrue(type(cover, "35"));
      assertTrue(close(dc).isEnabled());
    });
  }
}
