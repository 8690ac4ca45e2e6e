package de.syvalio.corr.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import de.syvalio.Translator;
import de.syvalio.corr.BinderType;
import de.syvalio.corr.CorrConfig;
import de.syvalio.corr.types.CorrCaseType;

import java.awt.Component;
import java.awt.Container;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class OptionsDialogTest {

  private static List<AbstractButton> buttons(Container container) {
    final List<AbstractButton> found = new ArrayList<>();
    for (Component child : container.getComponents()) {
      if (child instanceof JRadioButton || child instanceof JButton) {
        found.add((AbstractButton) child);
      } else if (child instanceof Container) {
        found.addAll(buttons((Container) child));
      }
    }
    return found;
  }

  private static void choose(int axis, BinderType binder) throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      final List<AbstractButton> buttons = buttons(new OptionsDialog().getContentPane());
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
      final Constructor<CorrConfig> load = CorrConfig.class.getDeclaredConstructor();
      load.setAccessible(true);
      final CorrConfig next = load.newInstance();
      assertEquals(2, next.getUsedAxis());
      assertEquals(BinderType.LIME_GYPSUM, next.getBinderType());
    } finally {
      choose(0, BinderType.GYPSUM);
    }
  }
}
