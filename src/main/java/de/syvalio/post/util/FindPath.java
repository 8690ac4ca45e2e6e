package de.syvalio.post.util;

import de.syvalio.post.Config;

import java.io.File;
import java.net.URISyntaxException;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Finds the folders of the program.
 */
public final class FindPath {

  private FindPath() {
  }

  /**
   * @return the folder that holds the program's jar or classes, ending in a separator, or null
   */
  public static String findPath() {
    try {
      // The code source is the jar when run from one, and the classes folder when run from a
      // build.
      final File location = new File(FindPath.class.getProtectionDomain().getCodeSource().getLocation().toURI());
      // A jar's own folder is its parent. A classes folder is the folder itself.
      final File folder = location.isFile() ? location.getParentFile() : location;
      // The trailing separator lets callers append a file name directly.
      return folder.getAbsolutePath() + File.separator;
    } catch (URISyntaxException | SecurityException | NullPointerException e) {
      return null;
    }
  }

  /**
   * @return the folder of the log files, under the config folder
   */
  public static Path getLogPath() {
    final Config config = Config.getInstance();
    // Before the config exists, logs go to the system's temporary folder.
    if (config == null) {
      return Paths.get(System.getProperty("java.io.tmpdir"));
    }
    return config.getConfigDir().resolve("log");
  }
}
