package de.syvalio.post.gui;

import java.awt.Image;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * Loads images relative to the package of {@link #defaultClass}.
 */
public class ImageLoader {

  private static final String EXTENSION = ".png";

  /**
   * Subclasses may replace this class, and every later load then resolves against that class's
   * package.
   */
  protected static Class<?> defaultClass = ImageLoader.class;

  /**
   * @return the icon, or null where there is no such resource
   */
  public static ImageIcon loadIcon(String name) {
    // Names without a leading slash are relative to the package of defaultClass.
    final URL url = defaultClass.getResource(name);
    return url == null ? null : new ImageIcon(url);
  }

  protected static List<Image> getIcons(String path, String[] names) {
    final List<Image> icons = new ArrayList<>(names.length);
    for (String name : names) {
      final ImageIcon icon = loadIcon(path + name + EXTENSION);
      // Missing images are skipped, so the list can be shorter than names, or empty.
      if (icon != null) {
        icons.add(icon.getImage());
      }
    }
    return icons;
  }
}
