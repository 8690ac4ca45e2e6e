package de.syvalio.gui;

import de.syvalio.Translator;

import javax.swing.Icon;
import javax.swing.JLabel;

/**
 * A label that shows its text as HTML: a text that does not start with <code>&lt;html&gt;</code> is wrapped in it.
 */
public class HTMLLabel extends JLabel {

  private static final long serialVersionUID = -3052214853094127216L;

  public HTMLLabel(String text) {
    super(text);
  }

  public HTMLLabel(String text, Icon icon, int horizontalAlignment) {
    super(text, icon, horizontalAlignment);
  }

  @Override
  public void setText(String text) {
    // Null, empty and already tagged texts, in any letter case, pass unchanged, so no text is
    // wrapped twice.
    if (text == null || text.isEmpty() || text.regionMatches(true, 0, Translator.HTML_START_TAG, 0, Translator.HTML_START_TAG.length())) {
      super.setText(text);
    } else {
      super.setText(Translator.HTML_START_TAG + text + Translator.HTML_END_TAG);
    }
  }
}
