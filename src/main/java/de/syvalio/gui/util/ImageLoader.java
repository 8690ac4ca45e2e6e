/*
 * Loads images from classpath resources: single icons, images scaled to a requested size, the
 * application icon set and cursor images. Both getIcons methods share one static cache list.
 * Whichever fills it first fixes its contents, and later calls of either method return that same
 * list. Missing resources yield null or are skipped rather than throwing.
 */
package de.syvalio.gui.util;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

public class ImageLoader {

    private static final String RES_ICON_PATH = "/de/syvalio/gui/icons/";
    private static final String RES_CURSOR_PATH = "/de/syvalio/gui/cursor/";

    /**
     * File base names tried in this order; each found file adds one image to the icon list, and
     * missing ones are skipped.
     */
    private static final String[] RES_ICONS = {"16", "24", "32", "40", "48", "64", "96", "128", "256", "512",
            "16_8", "24_8", "32_8", "48_8", "64_8", "256_8", "16_4", "32_4"};
    private static final List<Image> ICON_LIST = new ArrayList<>(RES_ICONS.length);
    /**
     * LITERAL makes the dot match only a dot, so a package name becomes a resource path, e.g.
     * a.b.c becomes a/b/c.
     */
    private static final Pattern PACKAGE_TO_PATH_PATTERN = Pattern.compile(".", Pattern.LITERAL);

    public static ImageIcon loadIcon(final String name) {
        URL imgURL = ImageLoader.class.getResource(name);

        if (imgURL != null) {
            return new ImageIcon(imgURL);
        }

        return null;
    }

    public static Image loadScaledImage(final String name, final int width, final int height) {
        return ImageLoader.loadScaledImage(ImageLoader.class, name, width, height);
    }

    /**
     * The name is resolved through aclass, so callers can load resources relative to their own
     * package.
     */
    public static Image loadScaledImage(final Class aclass, final String name, final int width, final int height) {
        URL imgURL = aclass.getResource(name);

        if (imgURL != null) {
            try {
                BufferedImage sourceImage = ImageIO.read(imgURL);

                // When both sizes are non-positive, the source image is returned unscaled.
                if (width > 0 || height > 0) {
                    double sx = (double) width / sourceImage.getWidth();
                    double sy = (double) height / sourceImage.getHeight();

                    // a non-positive dimension keeps the aspect ratio of the other one
                    if (width <= 0) {
                        sx = sy;
                    }
                    if (height <= 0) {
                        sy = sx;
                    }

                    // E.g. a 200x100 source with width 50 and height 0 gives sx = sy = 0.25 and a
                    // 50x25 result; the int casts drop any fractional pixels.
                    BufferedImage destinationImage = new BufferedImage((int) (sx * sourceImage.getWidth()),
                            (int) (sy * sourceImage.getHeight()), BufferedImage.TYPE_INT_ARGB);
                    Graphics2D g = destinationImage.createGraphics();
                    AffineTransform at = AffineTransform.getScaleInstance(sx, sy);

                    g.drawRenderedImage(sourceImage, at);
                    g.dispose();

                    return destinationImage;
                }

                return sourceImage;
            } catch (IOException e) {
                return null;
            }
        }

        return null;
    }

    public synchronized static List<Image> getIcons() {

        // The cache is filled only while empty, and synchronized keeps two first callers from
        // loading it twice; if no icon is found, the list stays empty and the next call tries
        // again.
        if (ImageLoader.ICON_LIST.isEmpty()) {
            for (String path : RES_ICONS) {
                var icon = ImageLoader.loadIcon(ImageLoader.RES_ICON_PATH + path + ".png");
                if (icon != null) {
                    ImageLoader.ICON_LIST.add(icon.getImage());
                }
            }
        }

        return ImageLoader.ICON_LIST;
    }

    public synchronized static List<Image> getIcons(Package resourcePackage) {

        // Once the list holds icons, resourcePackage is ignored and the cached icons are returned.
        if (ImageLoader.ICON_LIST.isEmpty()) {
            final String resPath = "/"
                    + ImageLoader.PACKAGE_TO_PATH_PATTERN.matcher(resourcePackage.getName()).replaceAll("/") + "/";

            for (String path : RES_ICONS) {
                var icon = ImageLoader.loadIcon(resPath + path + ".png");
                if (icon != null) {
                    ImageLoader.ICON_LIST.add(icon.getImage());
                }
            }
        }

        return ImageLoader.ICON_LIST;
    }

    public synchronized static Image getCursorImage(final String cursorName) {
        var imageIcon = ImageLoader.loadIcon(ImageLoader.RES_CURSOR_PATH + cursorName + ".png");

        return (imageIcon != null) ? imageIcon.getImage() : null;
    }
}
