/*
 * Loads each listed class by name on one daemon thread, started by the constructor. A class that
 * is not on the class path is logged at debug level and skipped, and the loop goes on to the next.
 */
package de.syvalio.post.gui;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Loads the heavy classes in the background, so that the first case opens faster.
 */
public class PreloadClasses {

  private static final Logger logger = LoggerFactory.getLogger(PreloadClasses.class);

  private static final String[] CLASSES = {"org.jfree.chart.JFreeChart", "org.jfree.chart.ChartPanel",
      "org.jfree.chart.plot.XYPlot", "org.jfree.chart.axis.DateAxis", "org.jfree.chart.axis.LogAxis",
      "javax.xml.bind.JAXBContext", "javax.help.HelpSet"};

  public PreloadClasses() {
    final Thread thread = new Thread(() -> {
      for (String name : CLASSES) {
        try {
          Class.forName(name);
        } catch (ClassNotFoundException e) {
          logger.debug("cannot preload {}", name);
        }
      }
    }, "preload");
    // Daemon, so an unfinished preload never keeps the JVM alive at exit.
    thread.setDaemon(true);
    thread.start();
  }
}
