package de.syvalio.post.gui;

import java.awt.Color;

/**
 * The colours of the cases.
 */
public class WUFIColors {

  private static final Color[] CASE_COLORS = {new Color(200, 50, 0), new Color(0, 90, 200), new Color(0, 150, 60),
      new Color(150, 0, 170), new Color(230, 150, 0), new Color(0, 170, 180), new Color(120, 120, 120)};

  /**
   * @return the colour of the case with the given index
   */
  public static Color caseColor(int index) {
    // Colours repeat after seven cases, e.g. index 9 gives 9 % 7 = 2, the third colour. Indices
    // must not be negative.
    return CASE_COLORS[index % CASE_COLORS.length];
  }
}
