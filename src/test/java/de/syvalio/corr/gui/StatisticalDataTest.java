/*
 * Checks how a time series is split into periods of a fixed length, each given its middle time and
 * the minimum, maximum and average of its values. The last period begins at the last time and
 * holds the values no later period closes.
 */
package de.syvalio.corr.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class StatisticalDataTest {

    @Test
    void summarisesEachPeriodAndTheLast() {
        final double[] time = {0, 1, 2, 3, 4, 5, 6};
        final double[] iCorr = {1, 3, 2, 10, 20, 5, 7};

        // With period 3 and times 0 to 6, the periods are [0, 3), [3, 6) and one that starts at 6.
        final List<StatisticalData> periods = StatisticalData.computeStatisticCorrosion(time, iCorr, 3);

        // [0, 3), [3, 6) and the last period, begun at 6, which no later value closes
        assertEquals(3, periods.size());
        // Values 1, 3, 2 give minimum 1, maximum 3, average 2 and middle time 1.5.
        assertPeriod(periods.get(0), 1.5, 1, 3, 2);
        // Values 10, 20, 5 give minimum 5, maximum 20 and average 35/3 at middle time 4.5.
        assertPeriod(periods.get(1), 4.5, 5, 20, 35.0 / 3);
        // The last period holds only the value 7, and its middle is 6 + 3/2 = 7.5.
        assertPeriod(periods.get(2), 7.5, 7, 7, 7);

        // The same series is passed as both climate inputs, so the last period's average
        // temperature is also 7.
        final List<StatisticalData> climate = StatisticalData.computeStatistic(time, iCorr, iCorr, 3);
        assertEquals(3, climate.size());
        assertEquals(7, climate.get(2).getAvgTemp());
    }

    @Test
    void listsASeriesWithinOnePeriod() {
        // Two values within the first period still give one period with their figures.
        assertPeriod(StatisticalData.computeStatisticCorrosion(new double[] {0, 1}, new double[] {1, 3}, 3).get(0), 1.5, 1, 3, 2);
    }

    @Test
    void listsNothingForASingleValue() {
        // A single value gives no period at all.
        assertTrue(StatisticalData.computeStatisticCorrosion(new double[] {0}, new double[] {1}, 3).isEmpty());
    }

    private static void assertPeriod(StatisticalData period, double middle, double min, double max, double average) {
        assertEquals(middle, period.getTime(), 1e-12);
        assertEquals(min, period.getMinCorr(), 1e-12);
        assertEquals(max, period.getMaxCorr(), 1e-12);
        assertEquals(average, period.getAvgCorr(), 1e-12);
    }
}
