/*
 * Builds the post-processing project for corrosion results and exports its chart data to
 * tab-separated UTF-8 text. The base project gets corrosion-specific data objects, input dialogs
 * and result panes through the factory overrides. Two initial-condition objects (DC and lab) each
 * have a copy that serves as the baseline for change detection. Their setters replace the value,
 * take a new copy and push the value into the matching GUI panel. Export chooses one of five
 * datasets per data item by diagram type, writes two header rows, then merges every item's points
 * into shared rows ordered by the smallest pending x value.
 */
package de.syvalio.corr;

import de.syvalio.Translator;
import de.syvalio.corr.gui.CorrResultsDialog;
import de.syvalio.corr.gui.CorrUnitDescription;
import de.syvalio.corr.gui.CorrosionDialog;
import de.syvalio.corr.gui.Export;
import de.syvalio.corr.gui.ImageLoader;
import de.syvalio.corr.gui.InitCorrDC;
import de.syvalio.corr.gui.InitCorrLab;
import de.syvalio.corr.types.InitDCType;
import de.syvalio.corr.types.InitLabType;
import de.syvalio.corr.types.ObjectFactory;
import de.syvalio.post.PostData;
import de.syvalio.post.PostProject;
import de.syvalio.post.gui.InputDialog;
import de.syvalio.post.gui.ResultsPane;
import de.syvalio.types.wufi1d.CaseType;
import de.syvalio.unit.UnitDescription;

import java.awt.Color;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.xy.XYIntervalSeriesCollection;
import org.jfree.data.xy.XYSeriesCollection;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * With access type NONE, only the annotated members are bound: InitLab through its setter
 * annotation and InitDC through its getter annotation.
 */
@XmlAccessorType(XmlAccessType.NONE)
public class WUFICorrProject extends PostProject<WUFICorrData> implements Export {

    private static final Logger logger =
            LoggerFactory.getLogger(WUFICorrProject.class);

    /**
     * Working values that the user edits; each pairs with the backup field below, which holds the
     * copy compared in hasProjectChanged.
     */
    private InitDCType initDC = new InitDCType();
    private InitDCType initDCBackup;
    private InitLabType initLab = new InitLabType();
    private InitLabType initLabBackup;

    static {
        // Runs once when the class is initialized, before any instance exists, and replaces the
        // factory held in the static field shared by all PostProject users.
        PostProject.OBJECTFACTORY = new ObjectFactory();
    }

    public WUFICorrProject() {
        // Copies are taken after the field initializers have run, so a new project reports no
        // change for these two values.
        initDCBackup = new InitDCType(initDC);
        initLabBackup = new InitLabType(initLab);
    }

    protected ImageIcon getIcon() {
        return ImageLoader.loadIcon("res/icon_16.png");
    }

    @Override
    protected WUFICorrData createData(CaseType caseType) {
        // exportData casts every data item to CorrData, so it depends on this factory returning
        // that type.
        return new CorrData(caseType);
    }

    @Override
    protected InputDialog createInputDialog(WUFICorrData d) {
        return new CorrosionDialog(d.getCaseType());
    }

    @Override
    protected ResultsPane createResultsPane(WUFICorrData d, String name, long time, Color seriesColor) {
        return new CorrResultsDialog(time, seriesColor, this, d);
    }

    public InitLabType getInitLab() {
        return initLab;
    }

    /**
     * The binding annotation sits on the setter, so a loaded InitLab passes through it and also
     * refreshes the baseline and the panel.
     */
    @XmlElement(name = "InitLab", required = true)
    public void setInitLab(InitLabType value) {
        this.initLab = value;
        this.initLabBackup = new InitLabType(value);
        // Side effect on the GUI: the panel returned by getInstance is handed the new value, so
        // setting it from outside the dialog updates the displayed data.
        InitCorrLab.getInstance().setData(value);
    }

    @XmlElement(name = "InitDC", required = true)
    public InitDCType getInitDC() {
        return initDC;
    }

    public void setInitDC(InitDCType initDC) {
        this.initDC = initDC;
        // A new copy rather than the same reference; a shared reference would always compare
        // equal, and edits made in place would never count as changes.
        this.initDCBackup = new InitDCType(initDC);
        InitCorrDC.getInstance().setData(initDC);
    }

    /**
     * diagramType selects the dataset: 1 to 3 plain series, 4 average with min and max, 5
     * frequency counts. Each case writes its header rows first, then the merged value rows.
     */
    @Override
    public void exportData(File file, int diagramType) {
        // Y values use exactly three decimals rounded half-up, for example 0.12345 prints as
        // 0.123. Grouping is off so thousands separators do not split cells. The default locale
        // chooses the decimal separator.
        NumberFormat formatYValues;
        formatYValues = DecimalFormat.getInstance();
        formatYValues.setRoundingMode(RoundingMode.HALF_UP);
        formatYValues.setMaximumFractionDigits(3);
        formatYValues.setMinimumFractionDigits(3);
        formatYValues.setGroupingUsed(false);

        // X values are rounded half-up to whole numbers, so a merged time of 3.4 prints as 3 and
        // 3.5 prints as 4.
        NumberFormat formatXValues;
        formatXValues = DecimalFormat.getInstance();
        formatXValues.setRoundingMode(RoundingMode.HALF_UP);
        formatXValues.setMaximumFractionDigits(0);
        formatXValues.setMinimumFractionDigits(0);
        formatXValues.setGroupingUsed(false);

        // try-with-resources closes the stream even when a write fails.
        try (BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), "UTF-8"))) {

            // A byte-order mark at the start lets readers such as spreadsheet programs detect the
            // UTF-8 encoding.
            bw.append("\uFEFF");

            switch (diagramType) {
                case 1:
                    exportHeader_dsCorr(bw);
                    List<XYSeriesCollection> series = new ArrayList<>();
                    for (PostData item : getData()) {
                        series.add(((CorrData) item).getDsCorr());
                    }
                    exportValues_ds(formatXValues, formatYValues, series, bw);
                    break;
                case 2:
                    exportHeader_dsCorrV(bw);
                    series = new ArrayList<>();
                    for (PostData item : getData()) {
                        series.add(((CorrData) item).getDsCorrV());
                    }
                    exportValues_ds(formatXValues, formatYValues, series, bw);
                    break;
                case 3:
                    exportHeader_dsCorrVSum(bw);
                    series = new ArrayList<>();
                    for (PostData item : getData()) {
                        series.add(((CorrData) item).getDsCorrVSum());
                    }
                    exportValues_ds(formatXValues, formatYValues, series, bw);
                    break;
                case 4:
                    exportHeader_dsCorrAvg(bw);
                    List<XYIntervalSeriesCollection> avgSeries = new ArrayList<>();
                    for (PostData item : getData()) {
                        avgSeries.add(((CorrData) item).getDsCorrAvg());
                    }
                    exportValues_dsAvg(formatXValues, formatYValues, avgSeries, bw);
                    break;
                case 5:
                    exportHeader_dsCorrFreq(bw);
                    List<DefaultCategoryDataset> freqSeries = new ArrayList<>();
                    for (PostData item : getData()) {
                        freqSeries.add(((CorrData) item).getDsCorrFreq());
                    }
                    // The Y format is passed for both arguments, so the interval column is printed
                    // with three decimals like the counts.
                    exportValues_dsFreq(formatYValues, formatYValues, freqSeries, bw);
                    break;
                // Any other diagram type leaves a file containing only the byte-order mark.
                default:
            }
            bw.flush();

        } catch (IOException e) {

            // The error is logged and shown in a modal dialog but not rethrown, so callers cannot
            // detect the failure, and a partly written file can remain.
            logger.error(e.getMessage(), e);
            JOptionPane.showMessageDialog(null, e.getLocalizedMessage(), null, JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Writes the row of names, then the row of units. Each data item adds one column label; the
     * loop variable is unused because only the number of items matters.
     */
    private void exportHeader_dsCorr(BufferedWriter bw) throws IOException {
        bw.append(UnitDescription.name(UnitDescription.HOUR));
        for (PostData ignored : getData()) {
            bw.append("\t" + Translator.translate("indexICorr"));
        }
        bw.newLine();

        bw.append(UnitDescription.symbol(UnitDescription.HOUR));
        for (PostData ignored : getData()) {
            bw.append("\t\t" + UnitDescription.unit(CorrUnitDescription.CURRENT_DENSITY));
        }
        bw.newLine();
    }

    private void exportHeader_dsCorrV(BufferedWriter bw) throws IOException {
        bw.append(UnitDescription.name(UnitDescription.HOUR));
        for (PostData ignored : getData()) {
            bw.append("\t" + Translator.translate("indexVCorr"));
        }
        bw.newLine();

        bw.append(UnitDescription.symbol(UnitDescription.HOUR));
        for (PostData ignored : getData()) {
            bw.append("\t\t" + UnitDescription.unit(CorrUnitDescription.MICRO_METER_PER_YEAR));
        }
        bw.newLine();
    }

    private void exportHeader_dsCorrVSum(BufferedWriter bw) throws IOException {
        bw.append(UnitDescription.name(UnitDescription.HOUR));
        for (PostData ignored : getData()) {
            bw.append("\t" + Translator.translate("indexVCorrSum"));
        }
        bw.newLine();

        bw.append(UnitDescription.symbol(UnitDescription.HOUR));
        for (PostData ignored : getData()) {
            bw.append("\t\t" + UnitDescription.unit(CorrUnitDescription.MICRO_METER));
        }
        bw.newLine();
    }

    /**
     * Each data item adds three labels (average, min, max) and three unit cells, matching the
     * three values per item written by exportValues_dsAvg.
     */
    private void exportHeader_dsCorrAvg(BufferedWriter bw) throws IOException {
        bw.append(UnitDescription.name(UnitDescription.HOUR));
        for (PostData ignored : getData()) {
            bw.append("\t" + Translator.translate("avgCorr") + "\t\t" + Translator.translate("minCorr") + "\t\t" + Translator.translate("maxCorr"));
        }
        bw.newLine();

        bw.append(UnitDescription.symbol(UnitDescription.HOUR));
        for (PostData ignored : getData()) {
            bw.append("\t\t[mA/m\u00B2]\t\t[mA/m\u00B2]\t\t[mA/m\u00B2]");
        }
        bw.newLine();
    }

    /**
     * The first column holds the interval keys with current-density units. The per-item count
     * label is a literal and is not passed to the translator.
     */
    private void exportHeader_dsCorrFreq(BufferedWriter bw) throws IOException {
        bw.append(Translator.translate("Intervals"));
        for (PostData ignored : getData()) {
            bw.append("\t" + "number of Events");
        }
        bw.newLine();

        bw.append(UnitDescription.unit(CorrUnitDescription.CURRENT_DENSITY));
        for (PostData ignored : getData()) {
            bw.append("\t\t" + UnitDescription.unit(UnitDescription.NONE));
        }
        bw.newLine();
    }

    /**
     * Merges several series, each with its own time base, into rows keyed by time in hours. Only
     * series 0 of each collection is read. A null collection keeps length 0, so it adds an empty
     * cell to every row.
     */
    private void exportValues_ds(NumberFormat formatXValues, NumberFormat formatYValues, List<XYSeriesCollection> series, BufferedWriter bw) throws IOException {

        // Per-collection cursor: index is the next unwritten point and length is the point count.
        // getTime maps a raw x to hours with the correction chosen below.
        class State {
            double timeCorrectionOffset;
            double timeCorrectionDivisor;
            double timeCorrectionHourOffset;

            int index;
            int length;

            XYSeriesCollection series;

            double getTime(double timeFromSeries) {
                return (timeFromSeries - timeCorrectionOffset) / timeCorrectionDivisor + timeCorrectionHourOffset;
            }
        }

        // Holds the smallest pending time over all cursors, and done, which becomes true once
        // every cursor is exhausted. With no cursors, update never assigns done, so it stays true
        // and no rows are written.
        class TrackTime {
            boolean done = true;
            double actTime = Double.MAX_VALUE;

            List<State> states = new ArrayList<>();

            void update() {

                boolean inProgress = false;
                actTime = Double.MAX_VALUE;

                for (State item : states) {

                    if (item.index < item.length) {
                        actTime = Math.min(actTime, item.getTime(item.series.getSeries(0).getX(item.index).doubleValue()));
                    }

                    inProgress = inProgress || (item.index < item.length);
                    done = !inProgress;
                }
            }
        }

        TrackTime time = new TrackTime();

        for (XYSeriesCollection item : series) {

            State state = new State();
            state.series = item;

            if (item != null) {

                // millisecond timestamps are converted to hours, starting at hour 1
                if (item.getX(0, 0).doubleValue() >= 3600 * 1000) {
                    state.timeCorrectionOffset = item.getSeries(0).getX(0).doubleValue();
                    state.timeCorrectionDivisor = 3600 * 1000;
                    state.timeCorrectionHourOffset = 1;
                } else {
                    state.timeCorrectionOffset = 0;
                    state.timeCorrectionDivisor = 1;
                    state.timeCorrectionHourOffset = 0;
                }

                state.length = item.getItemCount(0);
            }

            time.states.add(state);
        }

        time.update();

        // Each row starts with the current minimum time. A cursor whose next time lies within 0.25
        // hours of it writes its value and advances; others write an empty cell. Points at 3.0 and
        // 3.1 therefore share a row, while 3.0 and 3.3 fall into separate rows.
        while (!time.done) {

            bw.append(formatXValues.format(time.actTime));

            for (State item : time.states) {

                if (item.index < item.length && Math.abs(item.getTime(item.series.getSeries(0).getX(item.index).doubleValue()) - time.actTime) < 0.25) {

                    bw.append("\t\t" + formatYValues.format(item.series.getSeries(0).getY(item.index).doubleValue()));
                    // Each cursor advances at most one point per row. The cursor that supplied the
                    // minimum always matches with a difference of 0, so every pass makes progress
                    // and the loop ends.
                    item.index++;
                } else {
                    bw.append("\t\t");
                }
            }

            bw.newLine();
            time.update();
        }
    }

    /**
     * Same merge as exportValues_ds, but each matching point writes its Y value, its low value and
     * its high value.
     */
    private void exportValues_dsAvg(NumberFormat formatXValues, NumberFormat formatYValues, List<XYIntervalSeriesCollection> series, BufferedWriter bw) throws IOException {

        class State {
            double timeCorrectionOffset;
            double timeCorrectionDivisor;
            double timeCorrectionHourOffset;

            int index;
            int length;

            XYIntervalSeriesCollection series;

            double getTime(double timeFromSeries) {
                return (timeFromSeries - timeCorrectionOffset) / timeCorrectionDivisor + timeCorrectionHourOffset;
            }
        }

        class TrackTime {
            boolean done = true;
            double actTime = Double.MAX_VALUE;

            List<State> states = new ArrayList<>();

            void update() {

                boolean inProgress = false;
                actTime = Double.MAX_VALUE;

                for (State item : states) {

                    if (item.index < item.length) {
                        actTime = Math.min(actTime, item.getTime(item.series.getSeries(0).getX(item.index).doubleValue()));
                    }

                    inProgress = inProgress || (item.index < item.length);
                    done = !inProgress;
                }
            }
        }

        TrackTime time = new TrackTime();

        for (XYIntervalSeriesCollection item : series) {

            State state = new State();
            state.series = item;

            if (item != null) {

                // millisecond timestamps are converted to hours, starting at hour 1
                if (item.getX(0, 0).doubleValue() >= 3600 * 1000) {
                    state.timeCorrectionOffset = item.getSeries(0).getX(0).doubleValue();
                    state.timeCorrectionDivisor = 3600 * 1000;
                    state.timeCorrectionHourOffset = 1;
                } else {
                    state.timeCorrectionOffset = 0;
                    state.timeCorrectionDivisor = 1;
                    state.timeCorrectionHourOffset = 0;
                }

                state.length = item.getItemCount(0);
            }

            time.states.add(state);
        }

        time.update();

        while (!time.done) {

            bw.append(formatXValues.format(time.actTime));

            for (State item : time.states) {

                if (item.index < item.length && Math.abs(item.getTime(item.series.getSeries(0).getX(item.index).doubleValue()) - time.actTime) < 0.25) {

                    String avgCorr = formatYValues.format(item.series.getSeries(0).getYValue(item.index));
                    String minCorr = formatYValues.format(item.series.getSeries(0).getYLowValue(item.index));
                    String maxCorr = formatYValues.format(item.series.getSeries(0).getYHighValue(item.index));

                    bw.append("\t\t" + avgCorr + "\t\t" + minCorr + "\t\t" + maxCorr);
                    item.index++;
                } else {
                    // Six tabs keep the three double-tab cells of an item without a point at this
                    // time, so later columns stay aligned.
                    bw.append("\t\t\t\t\t\t");
                }
            }

            bw.newLine();
            time.update();
        }
    }

    /**
     * Merges frequency datasets by column key, treating each key as a number. The counts come from
     * row 0 of each dataset.
     */
    private void exportValues_dsFreq(NumberFormat formatXValues, NumberFormat formatYValues, List<DefaultCategoryDataset> series, BufferedWriter bw) throws IOException {

        class State {

            int index;
            int length;

            DefaultCategoryDataset series;
        }

        class TrackFrequency {
            boolean done = true;
            double actFreq = Double.MAX_VALUE;

            List<State> states = new ArrayList<>();

            void update() {

                boolean inProgress = false;
                actFreq = Double.MAX_VALUE;

                for (State item : states) {

                    if (item.index < item.length) {
                        // The cast requires every column key to be a Double; any other key type
                        // throws ClassCastException.
                        actFreq = Math.min(actFreq, (Double) item.series.getColumnKey(item.index));
                    }

                    inProgress = inProgress || (item.index < item.length);
                    done = !inProgress;
                }
            }
        }

        TrackFrequency freq = new TrackFrequency();

        for (DefaultCategoryDataset item : series) {

            State state = new State();
            state.series = item;

            if (item != null) {

                state.length = item.getColumnCount();
            }

            freq.states.add(state);
        }

        freq.update();

        while (!freq.done) {

            bw.append(formatXValues.format(freq.actFreq));

            for (State item : freq.states) {

                // Keys within 0.0001 of each other count as the same interval and share a row;
                // each matching dataset advances one column.
                if (item.index < item.length && Math.abs((Double) item.series.getColumnKey(item.index) - freq.actFreq) < 0.0001) {

                    bw.append("\t\t" + formatYValues.format((Double) item.series.getValue(0, item.index)));
                    item.index++;
                } else {
                    bw.append("\t\t");
                }
            }

            bw.newLine();
            freq.update();
        }
    }

    @Override
    public boolean hasProjectChanged() {

        // A change to the base project's data or to either initial-condition object marks the
        // project as changed; the comparison relies on equals of the two types.
        boolean changed = super.hasProjectChanged();

        changed |= !initDC.equals(initDCBackup);
        changed |= !initLab.equals(initLabBackup);

        return changed;
    }

    @Override
    public void resetHasProjectChanged() {

        super.resetHasProjectChanged();

        // New copies are taken after the base reset, so edits made later are measured against the
        // state at reset time.
        this.initDCBackup = new InitDCType(initDC);
        this.initLabBackup = new InitLabType(initLab);
    }

}
