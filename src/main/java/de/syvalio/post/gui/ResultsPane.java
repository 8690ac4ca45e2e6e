/*
 * Abstract panel whose layout manager goes straight to JPanel; subclasses supply the export
 * results, both the current ones and all of them.
 */
package de.syvalio.post.gui;

import java.awt.LayoutManager;
import java.util.Collection;

import javax.swing.JPanel;

/**
 * The results of a case.
 */
public abstract class ResultsPane extends JPanel {

  private static final long serialVersionUID = 1L;

  protected ResultsPane(LayoutManager layout) {
    super(layout);
  }

  protected abstract Collection<ExportResult> currentResult();

  protected abstract Collection<ExportResult> allResults();
}
