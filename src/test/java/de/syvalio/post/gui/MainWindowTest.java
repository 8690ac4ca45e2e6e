/*
 * Drives the corrosion post-processing main window from end to end. Before each test, Main is
 * built into a fresh JFrame on the event thread with English texts. Tests write a transfer XML
 * document into a temporary folder that points at a climate data file, then check import, saving
 * and reopening, case removal, the about dialog, error messages and switching the language. Calls
 * that show a modal message run off the event thread, and closeMessage polls for the dialog and
 * dismisses it. Tests that switch the language restore English in a finally block, because the
 * Translator locale is static.
 */
package de.syvalio.post.gui;

import static de.syvalio.gui.ComponentSearch.findAll;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.syvalio.Translator;
import de.syvalio.corr.BinderType;
import de.syvalio.corr.MetalType;
import de.syvalio.corr.WUFICorrData;
import de.syvalio.corr.WUFICorrProject;
import de.syvalio.corr.gui.InitCorrLab;
import de.syvalio.corr.gui.Version;
import de.syvalio.corr.types.CorrCaseType;
import de.syvalio.post.PostProject;
import de.syvalio.corr.gui.translation.GuiBundle;
import de.syvalio.types.wufi1d.ClimateDataType;

import java.awt.Container;
import java.awt.Font;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

import org.jfree.chart.ChartPanel;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainWindowTest {

  @TempDir
  Path dir;

  private de.syvalio.corr.gui.Main main;
  private JFrame frame;

  @BeforeEach
  void startMainWindow() throws Exception {
    // English is set before the window is built, so menu texts and the strings the tests expect
    // through translate match.
    Translator.initTranslator(GuiBundle.class.getName(), Locale.ENGLISH);
    // invokeAndWait makes sure main and frame are assigned before any test touches them.
    SwingUtilities.invokeAndWait(() -> {
      main = new de.syvalio.corr.gui.Main();
      frame = new JFrame();
      main.init(frame, List.of(Locale.ENGLISH, Locale.GERMAN));
    });
  }

  private File transferDocument(String dataFile) throws Exception {
    // Column 0 holds time, 1 relative humidity and 2 temperature; the data file name is resolved
    // against the document's folder, as the path expected in saysSoWhenTheDataFileIsMissing shows.
    final String xml = "<WUFI-Corr version=\"1\"><DataFileName>" + dataFile + "</DataFileName>"
        + "<ColumnIndex_Time>0</ColumnIndex_Time><ColumnIndex_Temp>2</ColumnIndex_Temp>"
        + "<ColumnIndex_RH>1</ColumnIndex_RH><StartOfCalculation>01.10.2024 00:00:00</StartOfCalculation>"
        + "<CaseID>7</CaseID><CaseName>North wall</CaseName><SaveFolderName>.</SaveFolderName>"
        + "<DeleteAfterLoad>true</DeleteAfterLoad><LayerName>Plaster</LayerName><Depth>15 mm</Depth></WUFI-Corr>";
    return Files.writeString(dir.resolve("transfer.xml"), xml).toFile();
  }

  @Test
  void importsTheChosenColumnsAsANewCase() throws Exception {
    // The rows use a tab, semicolons and runs of spaces as separators after a header line, and
    // exactly 3 rows come back, so the header is skipped; humidity in percent becomes a fraction:
    // 90 gives 0.9 and 100 gives 1.0.
    final Path data = Files.writeString(dir.resolve("climate.txt"),
        "Time\tRH [%]\tT [C]\n1\t85.0\t12.5\n2;90;13\n3  100  -1.5\n");
    final File document = transferDocument("climate.txt");

    SwingUtilities.invokeAndWait(() -> assertTrue(main.open(document)));

    final List<WUFICorrData> cases = main.project.getData();
    assertEquals(1, cases.size());
    assertEquals("North wall", cases.get(0).getCaseType().getName());
    assertEquals("01.10.2024 00:00:00", cases.get(0).getCaseType().getStartDate());
    // The component name joins LayerName and Depth with a space: "Plaster" and "15 mm".
    assertEquals("Plaster 15 mm", cases.get(0).getCaseType().getComponent().getName());
    final List<ClimateDataType> rows = cases.get(0).getCaseType().getData().getItem();
    assertEquals(3, rows.size());
    assertEquals(2f, rows.get(1).getTime());
    assertEquals(13f, rows.get(1).getTe());
    assertEquals(0.9f, rows.get(1).getRh(), 1e-6);
    assertEquals(1f, rows.get(2).getRh(), 1e-6);
    assertFalse(Files.exists(data), "DeleteAfterLoad deletes the data file");
  }

  @Test
  void saysSoWhenTheDataFileIsMissing() throws Exception {
    final File document = transferDocument("missing.txt");
    // open runs on a pool thread because its error message is a modal dialog that would block
    // invokeAndWait; once closeMessage dismisses it, the future completes with false.
    final CompletableFuture<Boolean> opened = CompletableFuture.supplyAsync(() -> main.open(document));

    assertEquals(Translator.translate("error.dataFile", new File(dir.toFile(), "missing.txt").getPath()),
        closeMessage());
    assertFalse(opened.get(10, TimeUnit.SECONDS));
    assertTrue(main.project.getData().isEmpty());
  }

  @Test
  void savesAndOpensProjectsOfBothEndings() throws Exception {
    Files.writeString(dir.resolve("climate.txt"), "1 80 10\n2 97 11\n");
    final File document = transferDocument("climate.txt");
    SwingUtilities.invokeAndWait(() -> main.open(document));
    final WUFICorrProject opened = (WUFICorrProject) main.project;
    // Changing the case's binder and the lab thickness marks the project as changed, and a
    // successful save must clear that flag.
    opened.getData().get(0).getCaseType().setBinderType(BinderType.LIME_GYPSUM);
    opened.getInitLab().setThickness(42);
    assertTrue(main.project.hasProjectChanged());

    // The reopened project from the first ending is the one saved under the second, so the values
    // must survive two save-and-open rounds.
    for (String ending : List.of(".wcorr", ".corr.xml")) {
      final File file = dir.resolve("project" + ending).toFile();
      SwingUtilities.invokeAndWait(() -> assertTrue(main.save(file)));
      assertFalse(main.project.hasProjectChanged(), "saved");
      SwingUtilities.invokeAndWait(() -> assertTrue(main.open(file)));

      final WUFICorrProject project = (WUFICorrProject) main.project;
      assertEquals(1, project.getData().size());
      final CorrCaseType caseType = project.getData().get(0).getCaseType();
      assertEquals("North wall", caseType.getName());
      assertEquals(BinderType.LIME_GYPSUM, caseType.getBinderType());
      assertEquals(0.97f, caseType.getData().getItem().get(1).getRh(), 1e-6);
      assertEquals(42, project.getInitLab().getThickness());
      // The lab dialog's singleton must take its values from the opened project, not keep older
      // ones.
      assertEquals(42, InitCorrLab.getInstance().getData().getThickness(), "the dialog shows the project's values");
      assertFalse(project.hasProjectChanged());
      // The expected order is the binder's button first, then the metal's.
      assertEquals(List.of(Translator.translate(BinderType.LIME_GYPSUM.translationKey()),
          Translator.translate(MetalType.CARBON_STEEL.translationKey())), selectedButtons(), "the case's own binder");
    }
    // Menu 2, item 1 is the language submenu, whose items follow the locale order given to init: 0
    // English, 1 German.
    final JMenu language = (JMenu) frame.getJMenuBar().getMenu(2).getMenuComponent(1);
    SwingUtilities.invokeAndWait(() -> language.getItem(1).doClick());
    // Lets any events queued by the click run before the buttons are read.
    SwingUtilities.invokeAndWait(() -> { });
    try {
      // With German now active, translate returns the German binder text, so this checks that the
      // selection survives relabelling.
      assertEquals(Translator.translate(BinderType.LIME_GYPSUM.translationKey()), selectedButtons().get(0));
    } finally {
      SwingUtilities.invokeAndWait(() -> language.getItem(0).doClick());
    }
  }

  /** The texts of the selected radio buttons of the case shown: its binder and its metal. */
  private List<String> selectedButtons() {
    // Searches the components under main for selected radio buttons and returns their texts.
    return findAll(main, JRadioButton.class).stream().filter(JRadioButton::isSelected).map(JRadioButton::getText).toList();
  }

  @Test
  void removesTheSelectedCaseAndShowsTheOther() throws Exception {
    // Each round rewrites the data file, because the first import deletes it, and opens the
    // document again, which adds a second case.
    for (int i = 0; i < 2; i++) {
      Files.writeString(dir.resolve("climate.txt"), "1 80 10\n2 97 11\n");
      final File document = transferDocument("climate.txt");
      SwingUtilities.invokeAndWait(() -> main.open(document));
    }
    // A copy is kept because removing a case changes the project's own list.
    final List<WUFICorrData> before = List.copyOf(main.project.getData());
    // Saving first means any later changed flag comes from the removal alone.
    SwingUtilities.invokeAndWait(() -> main.save(dir.resolve("two.wcorr").toFile()));
    final JList<?> list = findAll(main, JList.class).get(0);
    final JMenu file = frame.getJMenuBar().getMenu(0);
    SwingUtilities.invokeAndWait(() -> {
      list.setSelectedIndex(0);
      // The remove item is found by its translated text rather than by its position in the menu.
      Arrays.stream(file.getMenuComponents()).filter(JMenuItem.class::isInstance).map(JMenuItem.class::cast)
          .filter(item -> item.getText().equals(Translator.translate("case.remove"))).findFirst().orElseThrow().doClick();
    });

    assertEquals(List.of(before.get(1)), main.project.getData());
    assertEquals(1, list.getModel().getSize());
    assertSame(before.get(1), list.getSelectedValue());
    // The chart must show the remaining case's dataset, not the removed one's.
    assertSame(before.get(1).getDsCorr(), findAll(main, ChartPanel.class).get(0).getChart().getXYPlot().getDataset());
    assertTrue(main.project.hasProjectChanged());
  }

  @Test
  void aboutShowsTheVersionUntilClicked() throws Exception {
    // The help menu is the last one, and its item 1 opens the about dialog.
    final JMenu help = frame.getJMenuBar().getMenu(frame.getJMenuBar().getMenuCount() - 1);
    // invokeLater keeps the test thread free while the dialog shows, and the loop polls up to 100
    // times at 100 ms for a showing JDialog.
    SwingUtilities.invokeLater(() -> help.getItem(1).doClick());
    JDialog about = null;
    for (int i = 0; i < 100 && about == null; i++) {
      Thread.sleep(100);
      about = (JDialog) Arrays.stream(Window.getWindows()).filter(w -> w instanceof JDialog && w.isShowing()).findFirst().orElse(null);
    }
    final Container splash = about.getContentPane();
    // The content pane is painted into an off-screen image of the same size so its pixels can be
    // inspected.
    final BufferedImage image = new BufferedImage(splash.getWidth(), splash.getHeight(), BufferedImage.TYPE_INT_RGB);
    SwingUtilities.invokeAndWait(() -> splash.paint(image.getGraphics()));
    // the version, drawn in black on the blank image: its dark pixels span the text's width
    int left = image.getWidth();
    int right = -1;
    for (int x = 0; x < image.getWidth(); x++) {
      for (int y = 0; y < image.getHeight(); y++) {
        // Only the lowest byte, the blue channel, is tested; a value below 0x80 counts as a dark
        // pixel.
        if ((image.getRGB(x, y) & 0xff) < 0x80) {
          left = Math.min(left, x);
          right = x;
        }
      }
    }
    final String version = Version.getInstance().toString();
    assertTrue(version.startsWith("WUFI® Corr "), version);
    // The dark span must match the bold 14-point width of the version string within 4 pixels.
    assertEquals(splash.getFontMetrics(splash.getFont().deriveFont(Font.BOLD, 14f)).stringWidth(version), right - left, 4);

    // A synthetic click at (10, 10) on the content pane must close the dialog.
    SwingUtilities.invokeAndWait(() -> splash.dispatchEvent(
        new MouseEvent(splash, MouseEvent.MOUSE_CLICKED, 0, 0, 10, 10, 1, false)));
    assertFalse(about.isShowing());
  }

  @Test
  void keepsTheProjectWhenTheFileIsNoProject() throws Exception {
    final PostProject<WUFICorrData> before = main.project;
    // The file has a project ending but holds plain text; the message expected here names only the
    // file, while the missing data-file message names the full path.
    final File file = Files.writeString(dir.resolve("notes.wcorr"), "not a project").toFile();
    final CompletableFuture<Boolean> opened = CompletableFuture.supplyAsync(() -> main.open(file));

    assertEquals(Translator.translate("error.noProject", "notes.wcorr"), closeMessage());
    assertFalse(opened.get(10, TimeUnit.SECONDS));
    // The failed open leaves the same project instance in place.
    assertSame(before, main.project);
  }

  @Test
  void switchesTheMenusToTheChosenLanguage() throws Exception {
    final JMenu language = (JMenu) frame.getJMenuBar().getMenu(2).getMenuComponent(1);
    try {
      SwingUtilities.invokeAndWait(() -> language.getItem(1).doClick());
      // Flushes the events queued by the language switch before the menu texts are read.
      SwingUtilities.invokeAndWait(() -> { });
      assertEquals(Locale.GERMAN, Translator.locale());
      assertEquals("Datei", frame.getJMenuBar().getMenu(0).getText());
    } finally {
      SwingUtilities.invokeAndWait(() -> language.getItem(0).doClick());
    }
  }

  /** Waits for the program's message, closes it and returns its text. */
  private static String closeMessage() throws Exception {
    // Tries up to 100 times at 100 ms intervals and takes the first showing JDialog; it expects a
    // JOptionPane as the dialog's first content component and disposes the dialog on the event
    // thread.
    for (int i = 0; i < 100; i++) {
      final JDialog dialog = (JDialog) Arrays.stream(Window.getWindows())
          .filter(w -> w instanceof JDialog && w.isShowing()).findFirst().orElse(null);
      if (dialog != null) {
        final String text = (String) ((JOptionPane) dialog.getContentPane().getComponent(0)).getMessage();
        SwingUtilities.invokeAndWait(dialog::dispose);
        return text;
      }
      Thread.sleep(100);
    }
    throw new AssertionError("no message shown");
  }
}
