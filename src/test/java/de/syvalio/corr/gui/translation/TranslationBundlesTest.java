/*
 * Checks for each language that a translation bundle has exactly the same keys as its base bundle,
 * for both the shared and the program's GUI bundles. Each file is read as a UTF-8 resource, and
 * the two key sets are compared.
 */
package de.syvalio.corr.gui.translation;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class TranslationBundlesTest {

  private static Set<String> keys(String name) throws Exception {
    final Properties properties = new Properties();
    // Properties are read through a UTF-8 Reader rather than a byte stream, so the files are
    // decoded as UTF-8; only the keys are compared.
    try (Reader reader = new InputStreamReader(TranslationBundlesTest.class.getResourceAsStream(name),
        StandardCharsets.UTF_8)) {
      properties.load(reader);
    }
    // A sorted set makes a failure message list the keys in order; equality of the two sets does
    // not depend on that order.
    return new TreeSet<>(properties.stringPropertyNames());
  }

  @ParameterizedTest
  @CsvSource({"/de/syvalio/gui/translation, de", "/de/syvalio/gui/translation, it", "/de/syvalio/gui/translation, ko",
      "/de/syvalio/corr/gui/translation/GuiBundle, de", "/de/syvalio/corr/gui/translation/GuiBundle, it",
      "/de/syvalio/corr/gui/translation/GuiBundle, ko"})
  void everyLanguageHasEveryKey(String baseName, String language) throws Exception {
    // A key missing from, or extra in, either file makes the sets differ.
    assertEquals(keys(baseName + ".properties"), keys(baseName + "_" + language + ".properties"));
  }
}
