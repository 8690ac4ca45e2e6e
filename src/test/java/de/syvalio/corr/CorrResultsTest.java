/*
 * Each test adds cases built from synthetic hourly climate rows and builds their results pane on
 * the Swing thread. It then checks the pane's chart datasets against values recomputed with
 * CorrosionData, StatisticalData and Frequency, the domain range of the time charts, or the
 * tab-separated export of five kinds. results holds the pane of the most recently added case.
 * hoursAxis resets the config axis before each test, since one test switches it.
 */
package de.syvalio.corr;

import static de.syvalio.gui.ComponentSearch.findAll;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.syvalio.corr.gui.StatisticalData;
import de.syvalio.corr.types.CorrCaseType;
import de.syvalio.post.gui.Frequency;
import de.syvalio.post.gui.ResultsPane;
import de.syvalio.types.wufi1d.ClimateDataType;

import java.awt.Color;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.IntStream;

import javax.swing.SwingUtilities;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.plot.XYPlot;
import org.jfree.data.Range;
import org.jfree.data.xy.XYIntervalSeries;
import org.jfree.data.xy.XYSeries;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CorrResultsTest {

  private final WUFICorrProject project = new WUFICorrProject();

  @BeforeEach
  void hoursAxis() {
    CorrConfig.getInstance().setUsedAxis(0);
  }

  /** A case of the hours with a daily cycle of RH between 85 and 100 % at 15 °C after a first hour of frost. */
  private WUFICorrData addCase(String name, int hours) throws Exception {
    final CorrCaseType caseType = new CorrCaseType();
    caseType.setName(name);
    caseType.getData().observableItems().setAll(IntStream.rangeClosed(1, hours).mapToObj(h -> {
      final ClimateDataType row = new ClimateDataType();
      row.setTime(h);
      // The frost hour gives NaN corrosion, which the loss must count as zero and the kind 3
      // export must not print.
      row.setTe(h == 1 ? -2 : 15);
      // RH is stored as a fraction; corrosion() multiplies it by 100 for corrCalculate. At h = 6
      // the sine is 1, so RH is 1.0.
      row.setRh((float) (0.925 + 0.075 * Math.sin(h * Math.PI / 12)));
      return row;
    }).toList());
    final WUFICorrData data = project.addCase(caseType);
    // resultsPane builds Swing components, so it runs on the event thread, and the test waits
    // until results is assigned.
    SwingUtilities.invokeAndWait(() -> results = project.resultsPane(data, name, 0, Color.RED));
    return data;
  }

  private ResultsPane results;

  private static double[] corrosion(WUFICorrData data) {
    return data.getCaseType().getData().getItem().stream().mapToDouble(
        row -> CorrosionData.corrCalculate(row.getTe(), row.getRh() * 100, data.getCaseType().getBinderType())).toArray();
  }

  @Test
  void chartsShowTheCorrosionOfTheCaseAndFollowTheBinder() throws Exception {
    final WUFICorrData data = addCase("wall", 1500);
    // Two binders show that the datasets follow a binder change rather than keep their first
    // values.
    for (BinderType binder : List.of(BinderType.GYPSUM, BinderType.LIME_GYPSUM)) {
      SwingUtilities.invokeAndWait(() -> data.getCaseType().setBinderType(binder));
      final double[] corrosion = corrosion(data);
      final XYSeries current = data.getDsCorr().getSeries(0);
      final XYSeries loss = data.getDsCorrVSum().getSeries(0);
      double sum = 0;
      for (int i = 0; i < corrosion.length; i++) {
        assertEquals(corrosion[i], current.getY(i).doubleValue(), 1e-12);
        assertEquals(corrosion[i] * MetalType.CARBON_STEEL.conversionFactor(),
            data.getDsCorrV().getSeries(0).getY(i).doubleValue(), 1e-12);
        // The loss is the running sum of the converted rate divided by 8760, with NaN hours adding
        // zero. For example, with rates NaN and then r2, the second hour gives r2 * factor / 8760.
        sum += Double.isNaN(corrosion[i]) ? 0 : corrosion[i] * MetalType.CARBON_STEEL.conversionFactor();
        assertEquals(sum / 8760, loss.getY(i).doubleValue(), 1e-9);
      }
      final double[] hours = IntStream.rangeClosed(1, 1500).asDoubleStream().toArray();
      // 730 hours make one month here, so 1500 hours give the three months the kind 4 export
      // expects.
      final List<StatisticalData> months = StatisticalData.computeStatisticCorrosion(hours, corrosion, 730);
      final XYIntervalSeries monthly = data.getDsCorrAvg().getSeries(0);
      assertEquals(months.size(), monthly.getItemCount());
      for (int i = 0; i < months.size(); i++) {
        assertEquals(months.get(i).getAvgCorr(), monthly.getYValue(i), 1e-12);
        assertEquals(months.get(i).getMinCorr(), monthly.getYLowValue(i), 1e-12);
        assertEquals(months.get(i).getMaxCorr(), monthly.getYHighValue(i), 1e-12);
      }
      // The frequency dataset is looked up by the row key "dummy" and by each class value as the
      // column.
      final Frequency frequency = Frequency.calcCorrosionFrequency(corrosion);
      for (int i = 0; i < frequency.getX().length; i++) {
        assertEquals(frequency.getY()[i], data.getDsCorrFreq().getValue("dummy", frequency.getX()[i]).doubleValue());
      }
    }
  }

  @Test
  void timeChartsSpanTheWholeSeriesWithEitherAxis() throws Exception {
    for (int axis : new int[] {0, 1}) {
      CorrConfig.getInstance().setUsedAxis(axis);
      final XYSeries series = addCase("axis " + axis, 1500).getDsCorr().getSeries(0);
      final List<ChartPanel> charts = findAll(results, ChartPanel.class).stream()
          .filter(chart -> chart.getChart().getPlot() instanceof XYPlot).toList();
      // Every XY chart is checked against the first chart's domain axis, so restoring any chart's
      // bounds must move that one shared axis.
      final ValueAxis shared = charts.get(0).getChart().getXYPlot().getDomainAxis();
      for (ChartPanel chart : charts) {
        SwingUtilities.invokeAndWait(chart::restoreAutoDomainBounds);
        final Range range = shared.getRange();
        assertTrue(range.getLowerBound() <= series.getMinX() && range.getUpperBound() >= series.getMaxX(), range::toString);
        // The range may exceed the series span by less than 20 %. On the hours axis, x runs from 1
        // to 1500, so the length must stay under 1798.8.
        assertTrue(range.getLength() < 1.2 * (series.getMaxX() - series.getMinX()), range::toString);
      }
    }
  }

  @Test
  void exportsEachChartWithAColumnGroupPerCase(@TempDir Path dir) throws Exception {
    final WUFICorrData first = addCase("first", 1500);
    final WUFICorrData second = addCase("second", 800);
    // Kinds 1 to 3 are hourly series (as value() maps them), 4 is the monthly statistics and 5 is
    // the frequency.
    for (int kind = 1; kind <= 5; kind++) {
      final File file = dir.resolve("export" + kind + ".txt").toFile();
      project.exportData(file, kind);
      final List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
      switch (kind) {
        case 4:
          // the monthly statistics: three months of the first case, two of the second
          assertEquals(1 + 2 * 5, lines.get(0).split("\t", -1).length);
          assertEquals(2 + 3, lines.size());
          assertEquals(1 + 2 * 6, lines.get(2).split("\t", -1).length);
          assertEquals(1 + 2 * 6, lines.get(4).split("\t", -1).length, "no month of the second case at hour 1826");
          // The second case has no third month, so its six cells stay empty.
          assertTrue(lines.get(4).endsWith("\t\t\t\t\t\t"));
          break;
        case 5:
          assertEquals(List.of("[mA/m²]", "", "[-]", "", "[-]"), List.of(lines.get(1).split("\t", -1)));
          assertEquals(2 + 7, lines.size());
          assertEquals(frequencyRow(first, 6) + frequencyRow(second, 6).substring(6), lines.get(8));
          break;
        default:
          assertEquals(3, lines.get(0).split("\t", -1).length);
          assertEquals(2 + 1500, lines.size());
          // Index 2 + 29 skips the two header lines to reach hour 30, with an empty cell between
          // the values of the two cases.
          final String[] hour30 = lines.get(2 + 29).split("\t", -1);
          assertEquals("30", hour30[0]);
          assertEquals(value(kind, first, 29), hour30[2]);
          assertEquals(value(kind, second, 29), hour30[4]);
          // The 800-hour second case has ended by hour 1000, so its cells stay empty and the line
          // ends in two tabs.
          assertEquals(5, lines.get(2 + 999).split("\t", -1).length, "no value of the second case at hour 1000");
          assertTrue(lines.get(2 + 999).endsWith("\t\t"));
          assertTrue(kind != 2 || lines.get(1).endsWith("[µm/a]"), lines.get(1));
          // Only the loss is checked for NaN, because the rate itself is NaN in the frost hour.
          assertTrue(kind != 3 || lines.stream().noneMatch(line -> line.contains("NaN")), "the loss is a number");
      }
    }
  }

  private static String value(int kind, WUFICorrData data, int index) {
    final XYSeries series = (kind == 1 ? data.getDsCorr() : kind == 2 ? data.getDsCorrV() : data.getDsCorrVSum()).getSeries(0);
    return String.format("%.3f", series.getY(index).doubleValue());
  }

  private static String frequencyRow(WUFICorrData data, int column) {
    return String.format("%.3f\t\t%.3f", (Double) data.getDsCorrFreq().getColumnKey(column),
        data.getDsCorrFreq().getValue(0, column).doubleValue());
  }
}
