/*
 * Adds two static colors, for corrosion and water, to the inherited color set.
 */
package de.syvalio.corr.gui;

import java.awt.Color;

public class WUFIColors extends de.syvalio.post.gui.WUFIColors {

    //#C83200
    public static Color CORR_COLOR = new Color(200, 50, 0);
    //#23dce1
    public static Color WATER_COLOR = new Color(35, 220, 225);

}
