package de.syvalio.post.gui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import org.junit.jupiter.api.Test;

class FrequencyTest {

  @Test
  void countsTheValuesPerDecadeClass() {
    final Frequency frequency = Frequency.calcCorrosionFrequency(new double[] {
        1e-6, 1e-5, // up to the first bound
        2e-5, 0.05, 0.1, 0.5, 1.0, // the classes in between, bounds included in the class they end
        1.5, 10.0, 100.0, // above 1
        Double.NaN});

    // Each class is named by its upper bound, from 1e-5 up to 10.
    assertArrayEquals(new Double[] {1e-5, 1e-4, 1e-3, 1e-2, 1e-1, 1.0, 10.0}, frequency.getX());
    // The counts add up to 10 for 11 inputs: NaN falls in no class, and everything above 1, even
    // 100, lands in the last class.
    assertArrayEquals(new double[] {2, 1, 0, 0, 2, 2, 3}, frequency.getY());
  }
}
