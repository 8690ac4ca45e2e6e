/*
 * Checks that a transparent PNG resource scaled from 32 to 16 pixels keeps its transparent
 * background.
 */
package de.syvalio.gui.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class ImageLoaderTest {

  @Test
  void aScaledTransparentPngStaysTransparent() {
    // the cursor image has a transparent background
    final BufferedImage scaled = (BufferedImage) ImageLoader.loadScaledImage("/de/syvalio/gui/cursor/open_hand_32.png", 16, 16);
    assertEquals(16, scaled.getWidth());
    // The top-left pixel must keep an alpha of 0 after scaling.
    assertEquals(0, scaled.getRGB(0, 0) >>> 24);
  }
}
