/*
 * Checks that scaling to a width keeps the aspect ratio and leaves a transparent pixel
 * transparent.
 */
package de.syvalio.corr.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class ImageLoaderTest {

    @Test
    void scalesToAWidthKeepingTheAspectRatioAndTransparency() {
        final BufferedImage picture = new BufferedImage(300, 200, BufferedImage.TYPE_INT_ARGB);

        // A height of 0 is passed, and the test expects the height from the aspect ratio: 300×200
        // to width 150 gives 150·200/300 = 100.
        final BufferedImage scaled = assertInstanceOf(BufferedImage.class, ImageLoader.scaleImage(picture, 150, 0));

        assertEquals(150, scaled.getWidth());
        assertEquals(100, scaled.getHeight());
        // A new ARGB image is all zero, so every pixel starts transparent; shifting by 24 keeps
        // only the alpha byte.
        assertEquals(0, scaled.getRGB(10, 10) >>> 24, "a transparent pixel stays transparent");
    }
}
