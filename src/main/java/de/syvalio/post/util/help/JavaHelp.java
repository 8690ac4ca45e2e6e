package de.syvalio.post.util.help;

import java.awt.Component;
import java.net.URL;

import javax.help.DefaultHelpBroker;
import javax.help.HelpBroker;
import javax.help.HelpSet;
import javax.help.HelpSetException;
import javax.swing.JButton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The program's JavaHelp: the help set named by the main window, opened at a map id.
 */
public final class JavaHelp {

  private static final Logger logger = LoggerFactory.getLogger(JavaHelp.class);

  private static String helpSetName;
  private static HelpBroker broker;

  private JavaHelp() {
  }

  /**
   * Names the help set, e.g. "help/WUFICorr" for help/WUFICorr.hs on the class path.
   */
  public static void setHelpSetName(String name) {
    // The broker belongs to the old name, so it is dropped. The next help request loads the set
    // under the new name.
    helpSetName = name;
    broker = null;
  }

  /**
   * @return the help set, or null where it cannot be loaded
   */
  public static HelpSet loadHelpSet(String name) {
    final ClassLoader loader = JavaHelp.class.getClassLoader();
    // A null URL means the set is not on the class path. That is logged, and the caller gets null.
    final URL url = HelpSet.findHelpSet(loader, name + ".hs");
    if (url == null) {
      logger.error("help set {} not found", name);
      return null;
    }
    try {
      return new HelpSet(loader, url);
    } catch (HelpSetException e) {
      logger.error("cannot load the help set {}", name, e);
      return null;
    }
  }

  /**
   * Created on first use. While the set cannot be loaded, the broker stays null and every call
   * tries again.
   */
  private static HelpBroker broker() {
    if (broker == null && helpSetName != null) {
      final HelpSet helpSet = loadHelpSet(helpSetName);
      if (helpSet != null) {
        broker = helpSet.createHelpBroker();
      }
    }
    return broker;
  }

  /**
   * Shows the help at the id, or at the home page where id is null.
   */
  public static void showHelp(String id) {
    showHelp(id, null);
  }

  /**
   * @param source the component asking; over a modal dialog the help shows as a dialog of its own there
   */
  private static void showHelp(String id, Component source) {
    final HelpBroker helpBroker = broker();
    if (helpBroker == null) {
      // Without a help set, a help request does nothing. The cause was logged while loading.
      return;
    }
    // Only the default broker takes an activation object. A null source opens the help in its own
    // window.
    if (helpBroker instanceof DefaultHelpBroker) {
      ((DefaultHelpBroker) helpBroker).setActivationObject(source);
    }
    // A null id keeps the broker's current page. That is the home page only until some id has been
    // shown.
    if (id != null) {
      helpBroker.setCurrentID(id);
    }
    helpBroker.setDisplayed(true);
  }

  public static void enableHelpButton(JButton button, String helpId) {
    // Each click opens the help at helpId, with the button as the source.
    button.addActionListener(e -> showHelp(helpId, button));
  }
}
