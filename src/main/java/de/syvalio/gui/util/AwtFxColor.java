/*
 * Gives one colour as both an AWT and a JavaFX Color.
 */
package de.syvalio.gui.util;

import java.awt.Color;

public interface AwtFxColor {

    Color awt();

    javafx.scene.paint.Color fx();
}
