package de.syvalio.post.gui;

import de.syvalio.gui.TranslatedAction;

import javax.swing.Icon;
import javax.swing.KeyStroke;

/**
 * A translated action with an icon and an accelerator, for menus and tool bars.
 */
public abstract class MenuAction extends TranslatedAction {

  /**
   * Serializable through its Swing action parent; changing this id makes earlier serialized forms
   * unreadable.
   */
  private static final long serialVersionUID = 1L;

  protected MenuAction(String translationKey) {
    super(translationKey);
  }

  protected MenuAction(String translationKey, Icon icon) {
    super(translationKey);
    // Menus and tool bar buttons built from the action show the icon stored under SMALL_ICON.
    putValue(SMALL_ICON, icon);
  }

  public void setAccelerator(KeyStroke keyStroke) {
    putValue(ACCELERATOR_KEY, keyStroke);
  }
}
