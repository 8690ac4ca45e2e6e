/*
 * Checks that each ClimateDataType setter fires one property change event, named after its
 * property and carrying the new value, in call order. The listener records each event as a
 * "name=value" string, and the setters run on the event thread.
 */
package de.syvalio.types.wufi1d;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class PropertyEventsTest {

  @Test
  void climateDataTellsItsListenersOfEachChange() throws Exception {
    final ClimateDataType row = new ClimateDataType();
    final List<String> told = new ArrayList<>();
    row.addPropertyChangeListener(e -> told.add(e.getPropertyName() + "=" + e.getNewValue()));
    SwingUtilities.invokeAndWait(() -> {
      row.setTime(1f);
      row.setRh(80f);
      row.setTe(20f);
    });
    assertEquals(List.of("time=1.0", "rh=80.0", "te=20.0"), told);
  }
}
