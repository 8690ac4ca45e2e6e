/*
 * Loads the program's help set through the name the main class gives, and checks that both
 * initiation-time dialogs have a registered help ID whose page can be opened and read.
 */
package de.syvalio.corr.gui;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.syvalio.post.util.help.JavaHelp;

import javax.help.HelpSet;
import javax.help.Map;

import org.junit.jupiter.api.Test;

class HelpSetTest {

  @Test
  void theProgramsHelpSetHasThePagesOfTheToolDialogs() throws Exception {
    final HelpSet helpSet = JavaHelp.loadHelpSet(new Main().getHelpFileName());
    assertNotNull(helpSet);
    final Map map = helpSet.getCombinedMap();
    for (String id : new String[] {"html.DialogInitiationTimeLabData", "html.DialogInitiationTimeDuraCrete"}) {
      assertTrue(map.isValidID(id, helpSet), id);
      // A non-negative read means the page has at least one byte, not merely a map entry.
      assertTrue(map.getURLFromID(Map.ID.create(id, helpSet)).openStream().read() >= 0, "the page of " + id);
    }
  }
}
