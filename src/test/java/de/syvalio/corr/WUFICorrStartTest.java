/*
 * Starts the whole application through its main entry point and checks the window a user first
 * sees. Each test finds the frame among the visible AWT frames by its title prefix, reads its
 * menus, tool bar and charts, and then disposes of it in a finally block. The first test starts
 * without arguments and checks the menus, shortcuts and tool bar. The second test opens the
 * example project and checks the chart heights on two result cards.
 */
package de.syvalio.corr;

import static de.syvalio.gui.ComponentSearch.findAll;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.syvalio.Translator;

import java.awt.Component;
import java.awt.Frame;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.jfree.chart.ChartPanel;

import org.junit.jupiter.api.Test;

class WUFICorrStartTest {

  @Test
  void opensTheMainWindowWithMenusAndToolBar() {
    WUFICorr.main(new String[0]);
    // The frame is found by title because main returns without giving it back; only visible frames
    // count, so a frame disposed by an earlier test is not picked up again.
    final JFrame frame = (JFrame) Arrays.stream(Frame.getFrames())
        .filter(f -> f.isVisible() && f.getTitle().startsWith("WUFI® Corr")).findFirst().orElseThrow();
    try {
      // The title must end in a three-part version number such as "WUFI® Corr 1.2.3".
      assertTrue(frame.getTitle().matches("WUFI® Corr \\d+\\.\\d+\\.\\d+"), frame.getTitle());
      assertTrue(frame.getIconImages().size() > 0);

      final JMenuBar bar = frame.getJMenuBar();
      final List<String> menus = new ArrayList<>();
      for (int i = 0; i < bar.getMenuCount(); i++) {
        menus.add(bar.getMenu(i).getText());
      }
      assertEquals(List.of(Translator.translate("menus.file"), Translator.translate("tools"),
          Translator.translate("menus.options"), Translator.translate("menus.help")), menus);
      // Index 1 is the tools menu, the second entry in the order checked above.
      final JMenu tools = bar.getMenu(1);
      assertEquals(Translator.translate("initLabData"), tools.getItem(0).getText());
      assertEquals(KeyStroke.getKeyStroke("ctrl L"), tools.getItem(0).getAccelerator());
      assertEquals(KeyStroke.getKeyStroke("ctrl D"), tools.getItem(1).getAccelerator());

      // findAll lists components in layout order, so get(0) is the first tool bar under the
      // content pane.
      final JToolBar toolBar = findAll(frame.getContentPane(), JToolBar.class).get(0);
      final Component[] items = toolBar.getComponents();
      // The two initiation-time buttons must be the last two items of the tool bar, lab data
      // before DuraCrete.
      assertEquals(Translator.translate("labData.tooltip"), ((JButton) items[items.length - 2]).getToolTipText());
      assertEquals(Translator.translate("duraCrete.tooltip"), ((JButton) items[items.length - 1]).getToolTipText());
    } finally {
      // Disposing hides the frame, so the next test's title search cannot find this one.
      frame.dispose();
    }
  }

  @Test
  void givesTheTimeChartsAThirdOfTheChartsAtTheFirstSize() throws Exception {
    WUFICorr.main(new String[] {new File("example/WUFICorr-Example.xml").getAbsolutePath()});
    final JFrame frame = (JFrame) Arrays.stream(Frame.getFrames())
        .filter(f -> f.isVisible() && f.getTitle().startsWith("WUFI® Corr")).findFirst().orElseThrow();
    try {
      for (String card : List.of("indexICorr", "indexVCorr")) {
        // The click and validate run on the event thread and are waited for, so the layout and the
        // chart heights read below match the chosen card.
        SwingUtilities.invokeAndWait(() -> {
          findAll(frame, JToggleButton.class).stream()
              .filter(b -> b.getText().equals(Translator.translate(card))).findFirst().orElseThrow().doClick();
          frame.validate();
        });
        // Only the chart panels on screen count; the first in layout order is taken as the time
        // chart.
        final List<ChartPanel> shown = findAll(frame, ChartPanel.class).stream().filter(Component::isShowing).toList();
        final int time = shown.get(0).getHeight();
        // 3·time ≥ time + other means time ≥ other / 2, so the time chart has at least a third of
        // both heights: 150 and 300 give 450 ≥ 450.
        assertTrue(time >= 120 && 3 * time >= time + shown.get(1).getHeight(), card + ": " + time);
      }
    } finally {
      frame.dispose();
    }
  }
}
