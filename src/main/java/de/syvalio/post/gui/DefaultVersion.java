package de.syvalio.post.gui;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Name and version of a program, the version read from the file version.properties beside the version class.
 */
public class DefaultVersion {

  private static final Logger logger = LoggerFactory.getLogger(DefaultVersion.class);

  private final String projectName;
  private final String version;

  protected DefaultVersion(String projectName, Class<? extends DefaultVersion> versionClass) {
    this.projectName = projectName;
    final Properties properties = new Properties();
    // The resource is looked up in the package of versionClass, so each subclass reads its own
    // file.
    try (InputStream in = versionClass.getResourceAsStream("version.properties")) {
      // A missing file is no error: the version stays empty and nothing is logged.
      if (in != null) {
        properties.load(in);
      }
    } catch (IOException e) {
      logger.warn("cannot read the version", e);
    }
    this.version = properties.getProperty("version", "");
  }

  public String getProjectName() {
    return projectName;
  }

  public String getVersion() {
    return version;
  }

  /**
   * @return name and version, as in the title of the main window
   */
  @Override
  public String toString() {
    // With an empty version the trim drops the trailing space, leaving the name alone.
    return (projectName + " " + version).trim();
  }
}
