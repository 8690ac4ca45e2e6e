package de.syvalio.post.gui;

/**
 * Frequency distribution of corrosion current densities over the decades from 1e-5 to 10 mA/m². Each class is
 * named by its upper bound: the class 1e-5 counts all values up to 1e-5, the class 10 all values above 1; in
 * between, a class counts the values above the bound before it up to its own bound.
 */
public class Frequency {

  /**
   * Ascending bounds; the walk in calcCorrosionFrequency depends on this order.
   */
  private static final Double[] BOUNDS = {1e-5, 1e-4, 1e-3, 1e-2, 1e-1, 1.0, 10.0};

  private final Double[] x;
  private final double[] y;

  private Frequency(Double[] x, double[] y) {
    this.x = x;
    this.y = y;
  }

  /**
   * @param values the current densities; NaN values are not counted
   */
  public static Frequency calcCorrosionFrequency(double[] values) {
    final double[] counts = new double[BOUNDS.length];
    for (double value : values) {
      if (Double.isNaN(value)) {
        continue;
      }
      int i = 0;
      // Stops at the first bound not below the value: 0.003 passes 1e-5, 1e-4 and 1e-3 and counts
      // at 1e-2, while exactly 1e-3 counts at 1e-3. Zero and negatives fall in the first class;
      // values above 10 and infinity fall in the last.
      while (i < BOUNDS.length - 1 && value > BOUNDS[i]) {
        i++;
      }
      counts[i]++;
    }
    // The clone keeps callers from altering BOUNDS through getX(); getX() and getY() hand out
    // their arrays themselves.
    return new Frequency(BOUNDS.clone(), counts);
  }

  /**
   * @return the upper bounds of the classes
   */
  public Double[] getX() {
    return x;
  }

  /**
   * @return the number of values in each class
   */
  public double[] getY() {
    return y;
  }
}
