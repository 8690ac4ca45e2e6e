package de.syvalio.post.gui;

import java.awt.LayoutManager;

import javax.swing.JPanel;

/**
 * The input of a case, shown above its results.
 */
public class InputDialog extends JPanel {

  private static final long serialVersionUID = 1L;

  /**
   * Built only by subclasses and this package.
   */
  protected InputDialog(LayoutManager layout) {
    super(layout);
  }
}
