/*
 * Checks that the options dialog's choices reach the shared configuration at once, new cases and a
 * configuration created afresh as at the next start. Each choice opens a new dialog, clicks the
 * axis, binder and OK buttons by their translated labels, and so stores the choice; the test then
 * resets the options in a finally block.
 */
package de.syvalio.corr.gui;

import static de.syvalio.gui.ComponentSearch.findAll;
import static org.junit.jupiter.api.Assertions.assertEquals;

import de.syvalio.Translator;
import de.syvalio.corr.BinderType;
import de.syvalio.corr.CorrConfig;
import de.syvalio.corr.types.CorrCaseType;

import java.lang.reflect.Constructor;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class OptionsDialogTest {

  private static void choose(int axis, BinderType binder) throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      // The axis index picks one of the three axis label keys, in the order hours, date, month.
      final List<AbstractButton> buttons = findAll(new OptionsDialog().getContentPane(), AbstractButton.class);
      buttons.stream().filter(b -> b.getText().equals(Translator.translate(List.of("axis.hours", "axis.date",
          "axis.month").get(axis)))).findFirst().orElseThrow().doClick();
      buttons.stream().filter(b -> b.getText().equals(Translator.translate(binder.translationKey()))).findFirst()
          .orElseThrow().doClick();
      buttons.stream().filter(b -> b.getText().equals(Translator.translate("ok"))).findFirst().orElseThrow().doClick();
    });
  }

  @Test
  void keepsTheChoicesForNewCasesAndTheNextStart() throws Exception {
    final CorrConfig config = CorrConfig.getInstance();
    try {
      choose(2, BinderType.LIME_GYPSUM);

      assertEquals(2, config.usedAxes().get(), "the charts follow");
      assertEquals(BinderType.LIME_GYPSUM, new CorrCaseType().getBinderType());
      // The private constructor is called by reflection to build a configuration that reads the
      // stored values, as a new start would.
      final Constructor<CorrConfig> load = CorrConfig.class.getDeclaredConstructor();
      load.setAccessible(true);
      final CorrConfig next = load.newInstance();
      assertEquals(2, next.getUsedAxis());
      assertEquals(BinderType.LIME_GYPSUM, next.getBinderType());
    } finally {
      // Resetting in finally leaves the stored options set to the hours axis and gypsum even when
      // an assertion fails.
      choose(0, BinderType.GYPSUM);
    }
  }
}
