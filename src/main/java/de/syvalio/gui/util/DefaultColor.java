/*
 * Holds a fixed palette of AWT colours for add, remove, edit, refresh and icon drawing, plus
 * static converters between AWT and JavaFX colours. Two enums expose the same five entries through
 * AwtFxColor. AWT stores the AWT colour and converts it on each fx() call. FX converts once at
 * construction and converts back on each awt() call.
 */
package de.syvalio.gui.util;

import java.awt.Color;

public final class DefaultColor {

    public static final Color ADD = new Color(0, 100, 0);

    public static final Color REMOVE = new Color(180, 0, 0);

    public static final Color EDIT = new Color(220, 138, 67);

    public static final Color REFRESH = new Color(27, 85, 220);

    public static final Color DEFAULT_ICON_COLOR = new Color(85, 85, 85);

    private DefaultColor() {
    }

    /**
     * AWT channels are ints from 0 to 255, and JavaFX rgb takes them as they are, but opacity must
     * be 0.0 to 1.0, so alpha 255 becomes 1.0.
     */
    public static javafx.scene.paint.Color fx(final Color color) {
        return javafx.scene.paint.Color
                .rgb(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha() / 255.0);
    }

    /**
     * JavaFX components are already doubles in 0.0 to 1.0, which the float constructor of AWT
     * Color takes directly, e.g. opacity 1.0 gives alpha 255.
     */
    public static Color awt(final javafx.scene.paint.Color color) {
        return new Color((float) color.getRed(), (float) color.getGreen(), (float) color.getBlue(),
                (float) color.getOpacity());
    }

    public enum AWT implements AwtFxColor {

        ADD(DefaultColor.ADD),
        REMOVE(DefaultColor.REMOVE),
        EDIT(DefaultColor.EDIT),
        REFRESH(DefaultColor.REFRESH),
        DEFAULT_ICON_COLOR(DefaultColor.DEFAULT_ICON_COLOR);

        private final Color color;

        AWT(final Color color) {
            this.color = color;
        }

        @Override
        public Color awt() {
            return this.color;
        }

        @Override
        public javafx.scene.paint.Color fx() {
            return DefaultColor.fx(this.color);
        }
    }

    public enum FX implements AwtFxColor {

        ADD(DefaultColor.ADD),
        REMOVE(DefaultColor.REMOVE),
        EDIT(DefaultColor.EDIT),
        REFRESH(DefaultColor.REFRESH),
        DEFAULT_ICON_COLOR(DefaultColor.DEFAULT_ICON_COLOR);

        private final javafx.scene.paint.Color color;

        FX(final Color color) {
            this.color = DefaultColor.fx(color);
        }

        @Override
        public Color awt() {
            return DefaultColor.awt(this.color);
        }

        @Override
        public javafx.scene.paint.Color fx() {
            return this.color;
        }
    }
}
