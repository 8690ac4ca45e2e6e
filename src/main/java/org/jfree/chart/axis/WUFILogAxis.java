package org.jfree.chart.axis;

import java.text.AttributedString;
import java.text.NumberFormat;

import org.jfree.chart.plot.Plot;
import org.jfree.chart.plot.XYPlot;
import org.jfree.data.Range;
import org.jfree.data.xy.IntervalXYDataset;
import org.jfree.data.xy.XYDataset;

/**
 * A logarithmic axis whose ticks lie on whole decades, labelled as plain decimals (0.0001 rather than 10^-4), and
 * whose automatic range leaves out the values a logarithm cannot show (zero, negative and NaN).
 */
public class WUFILogAxis extends LogAxis {

  private static final long serialVersionUID = 1L;

  public WUFILogAxis(String label) {
    super(label);
    // ticks on whole decades only
    final TickUnits units = new TickUnits();
    // LogAxis counts tick units in decades: 1 puts a tick on every power of ten, 10 on every tenth
    // one.
    for (int decades : new int[] {1, 2, 3, 4, 5, 10}) {
      units.add(new NumberTickUnit(decades));
    }
    setStandardTickUnits(units);
  }

  @Override
  protected AttributedString createTickLabel(double value) {
    final NumberFormat format = NumberFormat.getNumberInstance();
    // No grouping, so 10000 shows as 10000 and not as 10,000.
    format.setGroupingUsed(false);
    // Ten fraction digits keep 0.0000000001 readable. Smaller values round to 0.
    format.setMaximumFractionDigits(10);
    final String text = format.format(value);
    final AttributedString label = new AttributedString(text);
    label.addAttributes(getTickLabelFont().getAttributes(), 0, text.length());
    return label;
  }

  @Override
  protected void autoAdjustRange() {
    final Plot plot = getPlot();
    // Other plots keep the ranging of LogAxis.
    if (!(plot instanceof XYPlot)) {
      super.autoAdjustRange();
      return;
    }
    Range range = positiveDataRange((XYPlot) plot);
    if (range == null) {
      // Without any positive value, the default auto range is used.
      range = getDefaultAutoRange();
    }
    double upper = range.getUpperBound();
    // The lower bound is raised to the smallest value the axis allows, so its logarithm is
    // defined.
    double lower = Math.max(range.getLowerBound(), getSmallestValue());
    if (getFixedAutoRange() > 0.0) {
      // A fixed auto range is a width in data units below the upper bound, with no margins.
      lower = Math.max(upper - getFixedAutoRange(), getSmallestValue());
    } else {
      double logUpper = calculateLog(upper);
      double logLower = calculateLog(lower);
      // For a single value, e.g. 100 with base 10, the log range grows from 2 to 2 into 1.5 to
      // 2.5, that is about 31.6 to 316.
      if (logUpper - logLower < 1e-8) {
        // a single value: one decade around it
        logUpper += 0.5;
        logLower -= 0.5;
      }
      final double logRange = logUpper - logLower;
      // Margins are fractions of the log span. For example, a span of 2 decades with a margin of
      // 0.05 adds 0.1 decade.
      logUpper += getUpperMargin() * logRange;
      logLower -= getLowerMargin() * logRange;
      upper = calculateValue(logUpper);
      lower = calculateValue(logLower);
    }
    // The first false keeps automatic ranging on. The second sends no change event from inside the
    // ranging.
    setRange(new Range(lower, upper), false, false);
  }

  /**
   * @return the range of the positive values (with their intervals) of the plot's datasets drawn against this
   * axis, or null when there are none
   */
  private Range positiveDataRange(XYPlot plot) {
    double lower = Double.POSITIVE_INFINITY;
    double upper = Double.NEGATIVE_INFINITY;
    for (int d = 0; d < plot.getDatasetCount(); d++) {
      final XYDataset dataset = plot.getDataset(d);
      // Only datasets drawn against this axis count. A plot with several range axes would
      // otherwise mix their ranges.
      if (dataset == null || plot.getRangeAxisForDataset(d) != this) {
        continue;
      }
      for (int s = 0; s < dataset.getSeriesCount(); s++) {
        for (int i = 0; i < dataset.getItemCount(s); i++) {
          final double[] values;
          if (dataset instanceof IntervalXYDataset) {
            final IntervalXYDataset intervals = (IntervalXYDataset) dataset;
            // The interval ends count as well, so error bars are not cut off.
            values = new double[] {dataset.getYValue(s, i), intervals.getStartYValue(s, i), intervals.getEndYValue(s, i)};
          } else {
            values = new double[] {dataset.getYValue(s, i)};
          }
          for (double value : values) {
            // Zero, negative and NaN values fail this test, NaN because every comparison with it
            // is false.
            if (value > 0.0) {
              lower = Math.min(lower, value);
              upper = Math.max(upper, value);
            }
          }
        }
      }
    }
    // When no value was positive, lower is still infinity, and the caller falls back to the
    // default range.
    return lower <= upper ? new Range(lower, upper) : null;
  }
}
