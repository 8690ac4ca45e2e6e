package de.syvalio.post.gui;

import de.syvalio.Translator;
import de.syvalio.post.Config;
import de.syvalio.unit.UnitDescription;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.text.SimpleDateFormat;

import org.jetbrains.annotations.Nullable;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.Axis;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.DateAxis;
import org.jfree.chart.axis.DateTickUnit;
import org.jfree.chart.axis.DateTickUnitType;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.axis.TickUnits;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.Plot;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.category.CategoryItemRenderer;
import org.jfree.chart.renderer.xy.XYItemRenderer;
import org.jfree.data.Range;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.xy.XYDataset;
import org.jfree.ui.RectangleInsets;

/**
 * Builds the charts of the results: plots, chart panels and the time axes.
 */
public final class ChartUtil {

  /**
   * Used for axis labels when Config.isFontEnabled() is false; the enabled font takes size 12 for
   * both labels and ticks.
   */
  public static final Font CHART_AXIS_LABEL_FONT = new Font(Font.SANS_SERIF, Font.PLAIN, 12);
  public static final Font CHART_AXIS_TICK_LABEL_FONT = new Font(Font.SANS_SERIF, Font.PLAIN, 10);

  /** Right padding of a chart over hours, and over dates, whose last tick label reaches further out. */
  private static final double PADDING_RIGHT_HOURS = 10;
  private static final double PADDING_RIGHT_DATES = 24;

  /**
   * Year steps shared by both date axes, so dates and months switch to the same year ticks over
   * long spans.
   */
  private static final int[] YEARS = {1, 2, 5, 10, 20, 50};

  private ChartUtil() {
  }

  /**
   * @param xRange the range of the x axis, or null to keep it
   * @param yRange the range of the y axis (also taken when there is no data), or null to keep it
   */
  public static XYPlot createXYPlot(@Nullable XYDataset dataset, ValueAxis xAxis, ValueAxis yAxis,
      XYItemRenderer renderer, @Nullable Range xRange, @Nullable Range yRange) {
    final XYPlot plot = new XYPlot(dataset, xAxis, yAxis, renderer);
    setRange(xAxis, xRange);
    setRange(yAxis, yRange);
    return plot;
  }

  /**
   * @param range the range of the value axis (also taken when there is no data), or null to keep it
   */
  public static CategoryPlot createCategoryPlot(CategoryDataset dataset, CategoryAxis domainAxis, ValueAxis rangeAxis,
      CategoryItemRenderer renderer, @Nullable Range range) {
    final CategoryPlot plot = new CategoryPlot(dataset, domainAxis, rangeAxis, renderer);
    setRange(rangeAxis, range);
    return plot;
  }

  /**
   * A null range leaves the axis to find its range from the data.
   */
  private static void setRange(ValueAxis axis, @Nullable Range range) {
    if (range != null) {
      // The default auto range is what the axis falls back to with no data or on a zoom reset;
      // setRange shows the range at once.
      axis.setDefaultAutoRange(range);
      axis.setRange(range);
    }
  }

  /**
   * @return a panel with the chart of the plot, on white, with the axis fonts
   */
  public static ChartPanel createChart(String title, Plot plot, boolean legend) {
    // Only XY and category plots get the fonts; any other plot keeps the library's defaults.
    if (plot instanceof XYPlot) {
      setFonts(((XYPlot) plot).getDomainAxis());
      setFonts(((XYPlot) plot).getRangeAxis());
    } else if (plot instanceof CategoryPlot) {
      setFonts(((CategoryPlot) plot).getDomainAxis());
      setFonts(((CategoryPlot) plot).getRangeAxis());
    }
    final JFreeChart chart = new JFreeChart(title, JFreeChart.DEFAULT_TITLE_FONT, plot, legend);
    chart.setBackgroundPaint(Color.WHITE);
    final ChartPanel panel = new ChartPanel(chart);
    // split panes lay a chart out no lower than the height it draws unscaled
    panel.setMinimumSize(new Dimension(panel.getMinimumSize().width, panel.getMinimumDrawHeight()));
    return panel;
  }

  /**
   * A plot may lack an axis, so a null axis is skipped.
   */
  private static void setFonts(@Nullable Axis axis) {
    if (axis == null) {
      return;
    }
    if (Config.isFontEnabled()) {
      final Font font = new Font(Config.getDefaultFontName(), Font.PLAIN, 12);
      axis.setLabelFont(font);
      axis.setTickLabelFont(font);
    } else {
      axis.setLabelFont(CHART_AXIS_LABEL_FONT);
      axis.setTickLabelFont(CHART_AXIS_TICK_LABEL_FONT);
    }
  }

  /**
   * @param usedAxis 0 hours, 1 dates (day.month.year), 2 months; the date axes take milliseconds
   * @return a new time axis
   */
  public static ValueAxis getDomainAxis(int usedAxis) {
    // A date axis picks its tick step from these units only, so spans beyond fifty years still
    // tick in steps of fifty years.
    final TickUnits units = new TickUnits();
    switch (usedAxis) {
      case 1:
        addDateUnits(units, DateTickUnitType.DAY, new int[] {1, 2, 7, 14}, "dd.MM.yyyy");
        addDateUnits(units, DateTickUnitType.MONTH, new int[] {1, 2, 3, 6}, "dd.MM.yyyy");
        addDateUnits(units, DateTickUnitType.YEAR, YEARS, "dd.MM.yyyy");
        return dateAxis(Translator.translate("axis.date"), units);
      case 2:
        addDateUnits(units, DateTickUnitType.MONTH, new int[] {1, 2, 3, 6}, "MMM yyyy");
        addDateUnits(units, DateTickUnitType.YEAR, YEARS, "yyyy");
        return dateAxis(Translator.translate("axis.month"), units);
      default:
        final NumberAxis axis = new NumberAxis(UnitDescription.full(UnitDescription.HOUR));
        // The hour axis fits the data alone, so a run that starts late is not squeezed against a
        // zero.
        axis.setAutoRangeIncludesZero(false);
        return axis;
    }
  }

  private static void addDateUnits(TickUnits units, DateTickUnitType type, int[] multiples, String pattern) {
    // All units of one call share this format; patterns with month names follow the default
    // locale.
    final SimpleDateFormat format = new SimpleDateFormat(pattern);
    for (int multiple : multiples) {
      units.add(new DateTickUnit(type, multiple, format));
    }
  }

  /**
   * @return a date axis whose ticks fall on the given units only
   */
  private static DateAxis dateAxis(String label, TickUnits units) {
    final DateAxis axis = new DateAxis(label);
    axis.setStandardTickUnits(units);
    return axis;
  }

  /**
   * Sets the right padding of the chart after its domain axis: the same for all charts over the same axis, so that
   * their plots line up, and room for the last date label.
   */
  public static void setPadding(ChartPanel panel) {
    final JFreeChart chart = panel.getChart();
    final Plot plot = chart.getPlot();
    // Only an XY plot with a date axis counts as dates; category plots get the hour padding.
    final boolean dates = plot instanceof XYPlot && ((XYPlot) plot).getDomainAxis() instanceof DateAxis;
    final RectangleInsets padding = chart.getPadding();
    // Top, left and bottom are kept and the right is replaced, not added to, so calling this twice
    // gives the same padding.
    chart.setPadding(new RectangleInsets(padding.getTop(), padding.getLeft(), padding.getBottom(),
        dates ? PADDING_RIGHT_DATES : PADDING_RIGHT_HOURS));
  }
}
