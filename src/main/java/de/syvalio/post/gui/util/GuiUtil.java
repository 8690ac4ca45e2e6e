package de.syvalio.post.gui.util;

import java.awt.Color;

import javax.swing.Icon;

import jiconfont.IconCode;
import jiconfont.icons.FontAwesome;
import jiconfont.swing.IconFontSwing;

/**
 * The library's {@link de.syvalio.gui.util.GuiUtil} plus font icons.
 */
public class GuiUtil extends de.syvalio.gui.util.GuiUtil {

  private static final int ICON_SIZE = 16;

  static {
    // Runs once, when the class loads, so the font is registered before fromIconCode builds any
    // icon.
    IconFontSwing.register(FontAwesome.getIconFont());
  }

  /**
   * Protected, like a utility class that can still be extended as it extends its library parent.
   */
  protected GuiUtil() {
  }

  /**
   * @return a Swing icon of the font icon
   */
  public static Icon fromIconCode(IconCode iconCode) {
    // All icons share one size and colour, 16 pixels in dark grey.
    return IconFontSwing.buildIcon(iconCode, ICON_SIZE, Color.DARK_GRAY);
  }
}
