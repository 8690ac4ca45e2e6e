/*
 * Starts a post processor in a fixed order. Logging is configured anew, the language is chosen
 * from the settings and the allowed locales, and the translator is set up. Then the main window is
 * built on the Swing event thread while the constructor waits. Subclasses supply the translation
 * bundle, allowed locales, main panel and window size, and all of these are called during this
 * constructor, before any subclass field initializers run.
 */
package de.syvalio.post;

import de.syvalio.Translator;
import de.syvalio.post.gui.DefaultVersion;
import de.syvalio.post.gui.Main;

import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Collection;
import java.util.Locale;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.util.ContextInitializer;
import ch.qos.logback.core.joran.spi.JoranException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Starts a post processor: logging, settings, language and the main window.
 */
public abstract class DefaultPostProcessor {

  private final Config config;
  private final DefaultVersion version;
  private JFrame frame;
  private Main mainPanel;

  protected DefaultPostProcessor(Config config, DefaultVersion version, String[] args) {
    this.config = config;
    this.version = version;
    startLogging();
    final Logger logger = LoggerFactory.getLogger(DefaultPostProcessor.class);
    logger.info("starting {}", version);
    // The translations are in place before the frame is built, so every text of the window comes
    // out translated.
    Translator.initTranslator(translationBundle().getName(), chooseLocale());
    try {
      // Blocks until the frame is built, so getFrame returns it once the constructor has finished;
      // an error while building is only logged.
      SwingUtilities.invokeAndWait(() -> createFrame(args));
    } catch (Exception e) {
      logger.error("cannot start", e);
    }
  }

  /**
   * Configures logging anew, now that the config gives the log folder (classes loaded before may have started it).
   */
  private static void startLogging() {
    final LoggerContext context = (LoggerContext) LoggerFactory.getILoggerFactory();
    // The reset drops the configuration made by any logger use before this point.
    context.reset();
    try {
      new ContextInitializer(context).autoConfig();
    } catch (JoranException e) {
      System.err.println("cannot configure logging: " + e.getMessage());
    }
  }

  /**
   * @return the language of the settings, else the system's where it is allowed, else English
   */
  private Locale chooseLocale() {
    final Collection<Locale> allowed = getAllowedLocales();
    final Locale chosen = config.getLocale();
    if (chosen != null && allowed.contains(chosen)) {
      return chosen;
    }
    // Keeps only the language, so a system locale such as de_AT matches an allowed de.
    final Locale system = new Locale(Locale.getDefault().getLanguage());
    return allowed.contains(system) ? system : Locale.ENGLISH;
  }

  private void createFrame(String[] args) {
    frame = new JFrame(version.toString());
    mainPanel = main();
    mainPanel.init(frame, getAllowedLocales());
    frame.setContentPane(mainPanel);
    // Closing the window only calls mainPanel.exit; the frame itself does nothing on close.
    frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) {
        mainPanel.exit();
      }
    });
    frame.setPreferredSize(preferredSize());
    frame.pack();
    frame.setLocationRelativeTo(null);
    frame.setVisible(true);
    // The first command-line argument, if any, is opened as a file once the window is showing;
    // further arguments are ignored.
    if (args != null && args.length > 0) {
      mainPanel.open(new File(args[0]));
    }
  }

  /**
   * @return the main window, once started
   */
  public JFrame getFrame() {
    return frame;
  }

  public abstract Dimension preferredSize();

  public abstract Class translationBundle();

  public abstract Main main();

  protected abstract Collection<Locale> getAllowedLocales();
}
