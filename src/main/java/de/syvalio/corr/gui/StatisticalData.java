/*
 * Splits time-ordered samples into windows of length period and sums up each window by its
 * minimum, maximum and mean. computeStatistic does this for temperature and humidity together, and
 * computeStatisticCorrosion does it for corrosion current alone. Both read the value arrays in
 * parallel with time, index by index. A window closes when a sample lies period or more past the
 * window's first time. The finished record is then stamped with that first time plus period / 2
 * and added to the result list.
 */
package de.syvalio.corr.gui;

import java.util.ArrayList;

public class StatisticalData {
    /**
     * While a window is open this is its first sample's time. Once the window is stored it is that
     * time plus half a period.
     */
    private double time;

    private double minTemp;
    private double maxTemp;
    private double avgTemp;
    private double minRH;
    private double maxRH;
    private double avgRH;
    private double minCorr;
    private double maxCorr;
    private double avgCorr;

    public double getMinCorr() {
        return minCorr;
    }

    public void setMinCorr(double minCorr) {
        this.minCorr = minCorr;
    }

    public double getMaxCorr() {
        return maxCorr;
    }

    public void setMaxCorr(double maxCorr) {
        this.maxCorr = maxCorr;
    }

    public double getAvgCorr() {
        return avgCorr;
    }

    public void setAvgCorr(double avgCorr) {
        this.avgCorr = avgCorr;
    }

    public StatisticalData() {}

    public double getTime() {
        return time;
    }

    public void setTime(double time) {
        this.time = time;
    }

    public double getMinTemp() {
        return minTemp;
    }

    public void setMinTemp(double minTemp) {
        this.minTemp = minTemp;
    }

    public double getMaxTemp() {
        return maxTemp;
    }

    public void setMaxTemp(double maxTemp) {
        this.maxTemp = maxTemp;
    }

    public double getAvgTemp() {
        return avgTemp;
    }

    public void setAvgTemp(double avgTemp) {
        this.avgTemp = avgTemp;
    }

    public double getMinRH() {
        return minRH;
    }

    public void setMinRH(double minRH) {
        this.minRH = minRH;
    }

    public double getMaxRH() {
        return maxRH;
    }

    public void setMaxRH(double maxRH) {
        this.maxRH = maxRH;
    }

    public double getAvgRH() {
        return avgRH;
    }

    public void setAvgRH(double avgRH) {
        this.avgRH = avgRH;
    }

    @Override
    public String toString() {
        return "StatisticalData{" + "time=" + time + ", minTemp=" + minTemp + ", maxTemp=" + maxTemp + ", avgTemp=" + avgTemp + ", minRH=" + minRH + ", maxRH=" + maxRH + ", avgRH=" + avgRH + ", minCorr=" + minCorr + ", maxCorr=" + maxCorr + ", avgCorr=" + avgCorr + "\n" + '}';
    }

    /**
     * At least one sample is required, because time[0], temperature[0] and humidity[0] are read
     * before any length check, and an empty array throws. The temperature and humidity arrays must
     * be at least as long as time.
     */
    public static ArrayList<StatisticalData> computeStatistic(double[] time, double[] temperature, double[] humidity, double period) {
        StatisticalData start = new StatisticalData();
        start.time = time[0];
        start.minTemp = temperature[0];
        start.maxTemp = temperature[0];
        start.avgTemp = temperature[0];
        start.minRH = humidity[0];
        start.maxRH = humidity[0];
        start.avgRH = humidity[0];
        // Counts the samples in the open window. Until the window closes, avgTemp and avgRH hold
        // running sums, not means.
        double countValues = 1;
        ArrayList<StatisticalData> statisticalValues = new ArrayList<>();
//first one is already there
        for (int i = 1; i < time.length; i++) {
            // Windows start at the sample that opened them, not on a fixed grid. Example with
            // period 10 and times 0, 4, 9, 10, 12: 9 − 0 < 10 keeps 9 in the first window. The
            // sample at 10 closes it with time 0 + 5 = 5, and 10 and 12 form a second window with
            // time 15.
            if (time[i] - start.time < period) {
                start.minTemp = Math.min(start.minTemp, temperature[i]);
                start.maxTemp = Math.max(start.maxTemp, temperature[i]);
                start.avgTemp += temperature[i];
                start.minRH = Math.min(start.minRH, humidity[i]);
                start.maxRH = Math.max(start.maxRH, humidity[i]);
                start.avgRH += humidity[i];
                countValues++;
            } else {
                // Turns the sums into means before the record is stored.
                start.avgTemp /= countValues;
                start.avgRH /= countValues;

                start.time += period / 2;
                statisticalValues.add(start);
                // A fresh object is needed because the old one is already in the list, and writing
                // to it would change the stored window.
                start = new StatisticalData();
                countValues = 1;
                start.time = time[i];
                start.minTemp = temperature[i];
                start.maxTemp = temperature[i];
                start.avgTemp = temperature[i];
                start.minRH = humidity[i];
                start.maxRH = humidity[i];
                start.avgRH = humidity[i];
            }
        }
        // the last period, which no later value closes
        start.avgTemp /= countValues;
        start.avgRH /= countValues;
        start.time += period / 2;
        // The last window is always added, so any non-empty input gives at least one entry.
        statisticalValues.add(start);

        return statisticalValues;
    }

    /**
     * Only two or more samples seed the first window. With zero or one sample, the loop does not
     * run and the final guard skips the add, so the result is an empty list.
     */
    public static ArrayList<StatisticalData> computeStatisticCorrosion(double[] time, double[] iCorr, double period) {
        StatisticalData start = new StatisticalData();
        if (time.length > 1) {
            start.time = time[0];
            start.minCorr = iCorr[0];
            start.maxCorr = iCorr[0];
            start.avgCorr = iCorr[0];
        }
        double countValues = 1;
        ArrayList<StatisticalData> statisticalValuesCorr = new ArrayList<>();
//first one is already there
        for (int i = 1; i < time.length; i++) {
            if (time[i] - start.time < period) {

                start.minCorr = Math.min(start.minCorr, iCorr[i]);
                start.maxCorr = Math.max(start.maxCorr, iCorr[i]);
                start.avgCorr += iCorr[i];
                countValues++;
            } else {
                start.avgCorr /= countValues;
                start.time += period / 2;
                statisticalValuesCorr.add(start);
                start = new StatisticalData();
                countValues = 1;
                start.time = time[i];
                start.minCorr = iCorr[i];
                start.maxCorr = iCorr[i];
                start.avgCorr = iCorr[i];
            }
        }
        // the last period, which no later value closes
        if (time.length > 1) {
            start.avgCorr /= countValues;
            start.time += period / 2;
            statisticalValuesCorr.add(start);
        }
        return statisticalValuesCorr;
    }
}
