/*
 * Holds the settings of a post processor in a Properties map that mirrors a flat XML file of entry
 * elements in a folder under the user's home. The constructor loads the file, then seeds the
 * observable used-axis value from it and keeps the map in step with every later change. The
 * setters only change the map; nothing reaches the disk until save rewrites the whole file.
 * getInstance returns whatever has been placed in instance.
 */
package de.syvalio.post;

import de.syvalio.Translator;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Locale;
import java.util.Properties;
import java.util.TreeSet;

import javafx.beans.property.IntegerProperty;
import javafx.beans.property.SimpleIntegerProperty;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The settings of a post processor, kept as XML in the user's home folder.
 */
public abstract class Config {

  private static final String LANGUAGE = "Language";
  private static final String LAST_PROJECT_DIR = "LastProjectDir";
  private static final String LAST_EXPORT_DIR = "LastExportDir";
  private static final String USED_AXIS = "UsedAxis";
  private static final String BINDER_TYPE = "BinderType";
  private static final String METAL_TYPE = "MetalType";
  private static final String ENTRY = "entry";
  private static final String KEY = "key";

  /**
   * The shared object that getInstance returns; it stays null until something assigns it.
   */
  protected static Config instance;

  protected final Properties p = new Properties();
  protected final String os = System.getProperty("os.name").toLowerCase();

  private final IntegerProperty usedAxis = new SimpleIntegerProperty();

  protected Config() {
    // Runs from this constructor, so the abstract path methods it calls are invoked before any
    // subclass field initializers have run.
    load();
    // A missing UsedAxis entry starts the axis at 0.
    usedAxis.set(Integer.parseInt(p.getProperty(USED_AXIS, "0")));
    // Keeps the map in step with the property, so the next save writes a change made through
    // setUsedAxis or through the property itself.
    usedAxis.addListener((observable, oldValue, newValue) -> p.setProperty(USED_AXIS, newValue.toString()));
  }

  /** Not a static field: logging starts only once the instance exists, as the log folder depends on it. */
  private static Logger logger() {
    return LoggerFactory.getLogger(Config.class);
  }

  public static Config getInstance() {
    return instance;
  }

  protected abstract String getConfigSubDir();

  protected abstract String getConfigRoot();

  protected abstract String getConfigFileName();

  protected abstract void loadLibrary();

  public abstract String getProjectFileExtension();

  public abstract String getProjectFileXMLExtension();

  public abstract String getProjectLogFileName();

  /**
   * @return the folder of the settings, and of the log files
   */
  public Path getConfigDir() {
    return Paths.get(System.getProperty("user.home"), getConfigSubDir());
  }

  private File getConfigFile() {
    return getConfigDir().resolve(getConfigFileName()).toFile();
  }

  private void load() {
    final File file = getConfigFile();
    // With no file yet the map stays empty, so every getter falls back to its default.
    if (!file.isFile()) {
      return;
    }
    try {
      final Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
      // getElementsByTagName searches all descendants of the root, not only its children. A key
      // seen twice keeps its last value.
      final NodeList entries = document.getDocumentElement().getElementsByTagName(ENTRY);
      for (int i = 0; i < entries.getLength(); i++) {
        final Element entry = (Element) entries.item(i);
        p.setProperty(entry.getAttribute(KEY), entry.getTextContent());
      }
    } catch (Exception e) {
      // A broken file is only logged; entries read before the error stay in the map.
      logger().warn("cannot read the settings {}", file, e);
    }
  }

  /**
   * Writes the settings to the config file.
   */
  public void save() {
    final File file = getConfigFile();
    try {
      // Creates the settings folder on the first save.
      Files.createDirectories(file.getParentFile().toPath());
      final Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
      final Element root = document.createElement(getConfigRoot());
      document.appendChild(root);
      // Sorted keys give the file a stable order from one save to the next.
      for (String key : new TreeSet<>(p.stringPropertyNames())) {
        final Element entry = document.createElement(ENTRY);
        entry.setAttribute(KEY, key);
        entry.setTextContent(p.getProperty(key));
        root.appendChild(entry);
      }
      final Transformer transformer = TransformerFactory.newInstance().newTransformer();
      transformer.setOutputProperty(OutputKeys.INDENT, "yes");
      transformer.transform(new DOMSource(document), new StreamResult(file));
    } catch (Exception e) {
      // Errors are logged, never thrown, so the caller cannot tell whether the file was written.
      logger().error("cannot write the settings {}", file, e);
    }
  }

  /**
   * @return the language chosen by the user, or null
   */
  public Locale getLocale() {
    final String language = p.getProperty(LANGUAGE);
    // The value is a BCP 47 language tag, as written by setLocale.
    return language == null ? null : Locale.forLanguageTag(language);
  }

  public void setLocale(Locale locale) {
    p.setProperty(LANGUAGE, locale.toLanguageTag());
  }

  public String getLastProjectDir() {
    return p.getProperty(LAST_PROJECT_DIR);
  }

  public void setLastProjectDir(String dir) {
    p.setProperty(LAST_PROJECT_DIR, dir);
  }

  public String getLastExportDir() {
    return p.getProperty(LAST_EXPORT_DIR);
  }

  public void setLastExportDir(String dir) {
    p.setProperty(LAST_EXPORT_DIR, dir);
  }

  /**
   * @return the time axis of the charts: 0 hours, 1 and 2 date axes
   */
  public int getUsedAxis() {
    return usedAxis.get();
  }

  public void setUsedAxis(int axis) {
    usedAxis.set(axis);
  }

  public IntegerProperty usedAxes() {
    return usedAxis;
  }

  public void setBinderType(String binderType) {
    p.setProperty(BINDER_TYPE, binderType);
  }

  public void setMetalType(String metalType) {
    p.setProperty(METAL_TYPE, metalType);
  }

  /**
   * @return whether the language names a font of its own (key font.Name)
   */
  public static boolean isFontEnabled() {
    final String font = getDefaultFontName();
    // False when the translation is empty or is the key itself.
    return !font.isEmpty() && !"font.Name".equals(font);
  }

  public static String getDefaultFontName() {
    return Translator.translate("font.Name");
  }
}
