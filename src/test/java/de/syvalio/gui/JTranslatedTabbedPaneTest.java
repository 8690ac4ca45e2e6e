/*
 * Checks that after a tab is removed, a locale change still titles each remaining tab from its own
 * translation key.
 */
package de.syvalio.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import de.syvalio.Translator;

import java.util.List;
import java.util.Locale;
import java.util.stream.IntStream;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

class JTranslatedTabbedPaneTest {

  @Test
  void aLocaleChangeAfterRemovingATabTitlesTheTabsThatAreLeft() {
    final JTranslatedTabbedPane pane = new JTranslatedTabbedPane();
    final JLabel first = new JLabel();
    // Tab titles are given as translation keys.
    pane.addTab("confirm", first);
    pane.addTab("file.overwrite", new JLabel());
    pane.addTab("font.Name", new JLabel());
    // Removing the first tab shifts the others down to indices 0 and 1.
    pane.remove(first);
    // The titles are blanked, so only the locale change can restore them.
    pane.setTitleAt(0, "");
    pane.setTitleAt(1, "");

    // The same locale is passed as old and new, which still makes the pane retitle its tabs.
    pane.localeChanged(Locale.ENGLISH, Locale.ENGLISH);

    assertEquals(List.of(Translator.translate("file.overwrite"), Translator.translate("font.Name")),
        IntStream.range(0, pane.getTabCount()).mapToObj(pane::getTitleAt).toList());
  }
}
