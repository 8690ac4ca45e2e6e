/*
 * Shows corrosion results for one case as five JFreeChart charts computed from the case's climate
 * records: corrosion current density with a threshold line, its conversion to a corrosion rate,
 * the accumulated loss, averages with min/max bars over 730-hour windows, and a histogram of
 * current densities. The constructor builds the charts and a two-card layout switched by toggle
 * buttons. It then binds the climate list, binder type and metal type to the case's properties, so
 * any change reruns updateICorr, which clears and refills all datasets and hands them to the
 * WUFICorrData object. A new start date on the case shifts the time origin through updateClimate,
 * and a new axis scheme swaps the domain axis via setAxis before recomputing. The four XY charts
 * share one domain axis instance, so a time range set on one shows on all of them, and each
 * chart's popup menu exports through the Export object with its own diagram number.
 */
package de.syvalio.corr.gui;

import de.syvalio.Translator;
import de.syvalio.corr.BinderType;
import de.syvalio.corr.CorrConfig;
import de.syvalio.corr.CorrosionData;
import de.syvalio.corr.MetalType;
import de.syvalio.corr.WUFICorrData;
import de.syvalio.corr.types.CorrCaseType;
import de.syvalio.post.Config;
import de.syvalio.post.gui.ChartUtil;
import de.syvalio.post.gui.ExportResult;
import de.syvalio.post.gui.Frequency;
import de.syvalio.post.gui.MenuAction;
import de.syvalio.post.gui.ResultsPane;
import de.syvalio.post.gui.util.GuiUtil;
import de.syvalio.post.util.Formats;
import de.syvalio.types.wufi1d.ClimateDataType;
import de.syvalio.unit.UnitDescription;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.File;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javafx.beans.binding.Bindings;
import javafx.beans.property.IntegerProperty;
import javafx.beans.property.ListProperty;
import javafx.beans.property.Property;
import javafx.beans.property.SimpleIntegerProperty;
import javafx.beans.property.SimpleListProperty;
import javafx.beans.property.SimpleObjectProperty;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSplitPane;
import javax.swing.JToggleButton;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;

import jiconfont.icons.FontAwesome;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.LogAxis;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.axis.NumberTickUnit;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.axis.WUFILogAxis;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.category.BarRenderer;
import org.jfree.chart.renderer.xy.XYErrorRenderer;
import org.jfree.chart.renderer.xy.XYItemRenderer;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.data.Range;
import org.jfree.data.RangeType;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.SeriesException;
import org.jfree.data.xy.XYIntervalSeries;
import org.jfree.data.xy.XYIntervalSeriesCollection;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;
import org.jfree.ui.RectangleInsets;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Results pane whose result lists for the ResultsPane base stay empty; its exports go through the
 * Export object instead.
 */
public class CorrResultsDialog extends ResultsPane {

	private static final long serialVersionUID = -8292933177029632597L;
	
	private static final Logger logger = LoggerFactory.getLogger(CorrResultsDialog.class);

	/**
	 * Climate records of the case, kept in step with the case's item list by a bidirectional
	 * binding; a change event on it reruns updateICorr.
	 */
	private final ListProperty<ClimateDataType> cliData = new SimpleListProperty<>();
	
	private final CorrConfig config = CorrConfig.getInstance();
	
	/**
	 * Starts with the configured binder type, but the bidirectional binding in the constructor
	 * replaces it with the case's value.
	 */
	private final Property<BinderType> binderType = new SimpleObjectProperty<>(config.getBinderType());
	private final Property<MetalType> metalType = new SimpleObjectProperty<>(config.getMetalType());
	
	/**
	 * Case data: supplies the case type whose properties drive the charts, and receives the filled
	 * datasets after each update.
	 */
	private final WUFICorrData data;

	/**
	 * Mirrors the global axis scheme; in updateICorr 0 means plain hours on the time axis, and any
	 * other value means milliseconds counted from the start time.
	 */
	private final IntegerProperty axisProperty = new SimpleIntegerProperty(Config.getInstance().getUsedAxis());

	/**
	 * Holds the two views; the first card added is the current-density view and the last is the
	 * rate view, which the toggle buttons rely on through first() and last().
	 */
	private final JPanel cards;
	private final ChartPanel chartPanel;
	private final ChartPanel chartPanelVCorr;
	private final ChartPanel chartPanelVCorrSum;
	private final ChartPanel chartFreq;
	private final ChartPanel chartAvg;

	// Daten für den Plot
	private final XYSeriesCollection dsCorr = new XYSeriesCollection();
	/**
	 * Like dsCorr, these collections are cleared and refilled by updateICorr rather than replaced,
	 * so the plots and the case data keep referencing the same objects.
	 */
	private final XYSeriesCollection dsCorrV = new XYSeriesCollection();
	private final XYSeriesCollection dsCorrVSum = new XYSeriesCollection();
	private final DefaultCategoryDataset dsCorrFreq = new DefaultCategoryDataset();
	private final XYIntervalSeriesCollection dsCorrAvg = new XYIntervalSeriesCollection();

	// Holds data for export
	private final Export export;

	// Start time set with climate date by init and also by updates
	private long _startTime;
	// End time, shifted together with the start time on updates
	private long _endTime;

	@SuppressWarnings("serial")
	public CorrResultsDialog(final long startTime, Color seriesColor, final Export export, final WUFICorrData data) {
		// The start time is the millisecond origin for date-based axes; it moves later when the
		// case's start date changes.
		super(new GridBagLayout());
		_startTime = startTime;
		this.export = export;
		this.data = data;

		NumberFormat toolTipFormat = NumberFormat.getInstance();
		if (toolTipFormat instanceof DecimalFormat) {
			((DecimalFormat) toolTipFormat).applyPattern("####0.###");
		}
		toolTipFormat.setRoundingMode(RoundingMode.HALF_UP);


		String xCaption = UnitDescription.full(UnitDescription.HOUR);
		String yCaption = UnitDescription.full(CorrUnitDescription.CURRENT_DENSITY);
		// This one NumberAxis serves as the initial time axis of all four XY plots until setAxis
		// replaces it.
		NumberAxis xAxis = new NumberAxis(xCaption);
		xAxis.setAutoRangeIncludesZero(false);

		ValueAxis yAxis = new WUFILogAxis(yCaption);
		((LogAxis) yAxis).setTickUnit(new NumberTickUnit(4) {
			@Override
			public String valueToString(double value) {
				return super.valueToString(value);
			}
		}, true, false);

		XYItemRenderer lineAndShapeRenderer = new XYLineAndShapeRenderer(true, false);

		XYPlot xyPlot = ChartUtil.createXYPlot(null, xAxis, yAxis, lineAndShapeRenderer, null, new Range(1e-5, 10));
		chartPanel = ChartUtil.createChart("", xyPlot, true);
		chartPanel.setToolTipText(Translator.translateHtml("indexICorr.tooltip"));
		chartPanel.setRangeZoomable(true);
		chartPanel.setDomainZoomable(true);
		chartPanel.setDisplayToolTips(true);

		xAxis.setAutoRangeIncludesZero(false);
		yAxis.setAutoRange(true);

		// Series index 0 is the computed curve and index 1 the threshold line, matching the order
		// in which updateICorr adds them.
		lineAndShapeRenderer.setSeriesPaint(0, WUFIColors.CORR_COLOR);
		lineAndShapeRenderer.setSeriesPaint(1, Color.red);

		yCaption = Translator.translate("indexVCorr") + " " + UnitDescription.unit(CorrUnitDescription.MICRO_METER_PER_YEAR);
		yAxis = new NumberAxis(yCaption);

		lineAndShapeRenderer = new XYLineAndShapeRenderer(true, false);
		xyPlot = ChartUtil.createXYPlot(null, xAxis, yAxis, lineAndShapeRenderer, null, null);
		chartPanelVCorr = ChartUtil.createChart("", xyPlot, true);
		chartPanelVCorr.setToolTipText(Translator.translateHtml("indexVCorr.tooltip"));
		chartPanelVCorr.setDisplayToolTips(true);
		chartPanelVCorr.setRangeZoomable(true);
		chartPanelVCorr.setDomainZoomable(true);

		lineAndShapeRenderer.setSeriesPaint(0, WUFIColors.CORR_COLOR);
		lineAndShapeRenderer.setSeriesPaint(1, Color.red);

		yCaption = Translator.translate("indexVCorrSum") + " " + UnitDescription.unit(CorrUnitDescription.MICRO_METER);

		yAxis = new NumberAxis(yCaption);
		((NumberAxis) yAxis).setRangeType(RangeType.POSITIVE);
		yAxis.setDefaultAutoRange(new Range(0, 50));
		yAxis.setAutoRangeMinimumSize(50);

		lineAndShapeRenderer = new XYLineAndShapeRenderer(true, false);
		xyPlot = ChartUtil.createXYPlot(null, xAxis, yAxis, lineAndShapeRenderer, null, null);
		chartPanelVCorrSum = ChartUtil.createChart("", xyPlot, true);
		chartPanelVCorrSum.setToolTipText(Translator.translate("indexVCorrSum.tooltip"));
		chartPanelVCorrSum.setDisplayToolTips(true);
		chartPanelVCorrSum.setRangeZoomable(true);
		chartPanelVCorrSum.setDomainZoomable(true);

		chartPanelVCorrSum.setPreferredSize(new Dimension(600, 220));
		chartPanelVCorrSum.setMinimumSize(new Dimension(500, 240));

		// Histogramm
		yCaption = Translator.translate("numberEvents") + " " + UnitDescription.unit(UnitDescription.NONE);
		xCaption = UnitDescription.full(CorrUnitDescription.CURRENT_DENSITY);

		NumberAxis yAxisT = new NumberAxis(yCaption);
		yAxisT.setTickMarksVisible(true);
		// standardmäßig leer
		dsCorrFreq.clear();
		BarRenderer barRenderer = new BarRenderer();
		CategoryPlot plot = ChartUtil.createCategoryPlot(dsCorrFreq, new CategoryAxis(xCaption), yAxisT, barRenderer, new Range(0, 1));
		chartFreq = ChartUtil.createChart("", plot, false);
		barRenderer.setSeriesPaint(0, WUFIColors.CORR_COLOR);
		chartFreq.setToolTipText(Translator.translate("corrFreq.tooltip"));
		chartFreq.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
		chartFreq.setPreferredSize(new Dimension(360, 210));
		chartFreq.setMinimumSize(new Dimension(360, 150));
		chartFreq.setRangeZoomable(true);
		chartFreq.setDomainZoomable(true);

		// Diagramm mittlerer Korrosionsangriff
		yAxis = new WUFILogAxis(UnitDescription.full(CorrUnitDescription.CURRENT_DENSITY));
		// X error bars are off because each averaged point has a zero-width time interval; only
		// the min/max spread is drawn vertically.
		final XYErrorRenderer errorRenderer = new XYErrorRenderer();
		errorRenderer.setDrawXError(false);
		xyPlot = ChartUtil.createXYPlot(null, xAxis, yAxis, errorRenderer, null, new Range(1e-5, 10));
		chartAvg = ChartUtil.createChart("", xyPlot, true);
		xAxis.setAutoRangeIncludesZero(false);
		xAxis.setAutoRangeMinimumSize(1);
		xAxis.setAutoRange(true);
		yAxis.setAutoRange(true);
		chartAvg.setToolTipText(Translator.translate("corrAvg.tooltip"));
		chartAvg.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
		chartAvg.setRangeZoomable(true);
		chartAvg.setDomainZoomable(true);

		errorRenderer.setSeriesPaint(0, WUFIColors.CORR_COLOR);

		final JSplitPane splitPaneRes = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		splitPaneRes.setDividerLocation(230);
		splitPaneRes.setLeftComponent(chartAvg);
		splitPaneRes.setRightComponent(chartFreq);

		final JSplitPane splitPaneResV = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		splitPaneResV.setResizeWeight(0.5);


		GridBagConstraints c = new GridBagConstraints();

		c.fill = GridBagConstraints.BOTH;
		
		cards = new JPanel(new CardLayout());

		JPanel pb = new JPanel();

		c.gridx = 0;
		c.gridy = 2;
		// The button row sits above the cards, which are added one grid row lower.
		add(pb, c);


		GridBagConstraints cButtons = new GridBagConstraints();
		final ButtonGroup bg = new ButtonGroup();
		// Selected from the start because CardLayout first shows the first card added, the
		// current-density view.
		final JToggleButton btnICorr = new JToggleButton("", true);
		btnICorr.setAction(new AbstractAction(Translator.translate("indexICorr")) {
			@Override
			public void actionPerformed(ActionEvent e) {
				CardLayout l = (CardLayout) cards.getLayout();
				l.first(cards);
			}
		});
		cButtons.gridx = 0;
		cButtons.gridy = 0;
		cButtons.fill = GridBagConstraints.NONE;
		cButtons.anchor = GridBagConstraints.FIRST_LINE_START;
		cButtons.insets = new Insets(12, 4, 0, 0);
		pb.add(btnICorr, cButtons);
		bg.add(btnICorr);
		final JToggleButton btnVCorr = new JToggleButton("");
		btnVCorr.setAction(new AbstractAction(Translator.translate("indexVCorr")) {
			@Override
			public void actionPerformed(ActionEvent e) {
				CardLayout l = (CardLayout) cards.getLayout();
				l.last(cards);
			}
		});

		cButtons.gridx++;
		cButtons.fill = GridBagConstraints.NONE;
		bg.add(btnVCorr);
		pb.add(btnVCorr, cButtons);
		final JComponent spacer = new JComponent() {
		};
		cButtons.gridx++;
		cButtons.weightx = 1.0;
		cButtons.fill = GridBagConstraints.HORIZONTAL;
		pb.add(spacer, cButtons);
		c.gridx = 0;
		c.gridy++;
		c.weighty = 1.0;
		c.weightx = 1.0;
		c.fill = GridBagConstraints.BOTH;
		// Only the card panel gets weight, so it takes all extra space while the button row keeps
		// its preferred height.
		add(cards, c);

		// First card: current density on top, and below it the averages beside the histogram.
		final JSplitPane sp = new JSplitPane(JSplitPane.VERTICAL_SPLIT, chartPanel, splitPaneRes);
		sp.setResizeWeight(0.5);
		// The order of adding matters: this is the card that first() selects.
		cards.add("chartPanel", sp);

		final JSplitPane spV = new JSplitPane(JSplitPane.VERTICAL_SPLIT, chartPanelVCorr, chartPanelVCorrSum);
		spV.setResizeWeight(0.5);
		// Added last, so last() selects it.
		cards.add("chartPanelVCorr", spV);

		Border b1 = BorderFactory.createEmptyBorder();
		Border b2 = BorderFactory.createCompoundBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED), BorderFactory.createEmptyBorder());
		chartPanel.setBorder(BorderFactory.createCompoundBorder(b1, b2));
		// Each bordered time chart gets 4 extra pixels of top padding inside its lowered bevel.
		final RectangleInsets insets = chartPanel.getChart().getPadding();
		chartPanel.getChart().setPadding(new RectangleInsets(insets.getTop() + 4, insets.getLeft(), insets.getBottom(), insets.getRight()));
		chartPanelVCorr.setBorder(BorderFactory.createCompoundBorder(b1, b2));
		final RectangleInsets insetsV = chartPanelVCorr.getChart().getPadding();
		chartPanelVCorr.getChart().setPadding(new RectangleInsets(insetsV.getTop() + 4, insetsV.getLeft(), insetsV.getBottom(), insetsV.getRight()));
		chartPanelVCorrSum.setBorder(BorderFactory.createCompoundBorder(b1, b2));
		final RectangleInsets insetsVSum = chartPanelVCorrSum.getChart().getPadding();
		chartPanelVCorrSum.getChart().setPadding(new RectangleInsets(insetsVSum.getTop() + 4, insetsVSum.getLeft(), insetsVSum.getBottom(), insetsVSum.getRight()));
		// add border to JSplitPanes holding the both charts for domain axes
		sp.setBorder(BorderFactory.createEmptyBorder(4, 0, 0, 0));
		spV.setBorder(BorderFactory.createEmptyBorder(4, 0, 0, 0));

		// The popup export entries pass a diagram number to Export: 1 current density, 2 rate, 3
		// accumulated loss, 4 averages, 5 histogram.
		Action actionExport1 = new MenuAction("export", GuiUtil.fromIconCode(FontAwesome.FILE_TEXT_O)) {
			private static final long serialVersionUID = -2333217646853800971L;

			@Override
			public void actionPerformed(ActionEvent e) {
				exportAction(1);
			}
		};

		Action actionExport2 = new MenuAction("export", GuiUtil.fromIconCode(FontAwesome.FILE_TEXT_O)) {
			private static final long serialVersionUID = -2333217646853800971L;

			@Override
			public void actionPerformed(ActionEvent e) {
				exportAction(2);
			}
		};

		Action actionExport3 = new MenuAction("export", GuiUtil.fromIconCode(FontAwesome.FILE_TEXT_O)) {
			private static final long serialVersionUID = -2333217646853800971L;

			@Override
			public void actionPerformed(ActionEvent e) {
				exportAction(3);
			}
		};

		Action actionExport4 = new MenuAction("export", GuiUtil.fromIconCode(FontAwesome.FILE_TEXT_O)) {
			private static final long serialVersionUID = -2333217646853800971L;

			@Override
			public void actionPerformed(ActionEvent e) {
				exportAction(4);
			}
		};

		Action actionExport5 = new MenuAction("export", GuiUtil.fromIconCode(FontAwesome.FILE_TEXT_O)) {
			private static final long serialVersionUID = -2333217646853800971L;

			@Override
			public void actionPerformed(ActionEvent e) {
				exportAction(5);
			}
		};

		JPopupMenu pm;
		pm = chartPanel.getPopupMenu();
		// Inserted at the top of the chart's existing popup menu, followed by a separator.
		pm.insert(actionExport1, 0);
		pm.insert(new JPopupMenu.Separator(), 1);

		pm = chartPanelVCorr.getPopupMenu();
		pm.insert(actionExport2, 0);
		pm.insert(new JPopupMenu.Separator(), 1);

		pm = chartPanelVCorrSum.getPopupMenu();
		pm.insert(actionExport3, 0);
		pm.insert(new JPopupMenu.Separator(), 1);

		pm = chartAvg.getPopupMenu();
		pm.insert(actionExport4, 0);
		pm.insert(new JPopupMenu.Separator(), 1);

		pm = chartFreq.getPopupMenu();
		pm.insert(actionExport5, 0);
		pm.insert(new JPopupMenu.Separator(), 1);
		
		
		// Registered before the binding, so the value copied in by bind already triggers a rebuild
		// when it differs from the initial one.
		axisProperty.addListener((observable, oldValue, newValue) -> 
			defaultAxisSchemeChanged(newValue.intValue())
		);
		axisProperty.bind(Config.getInstance().usedAxes());
		// Applied explicitly because an unchanged value fires no change event.
		setAxis(axisProperty.get());
	
		// These listeners are added before the bidirectional bindings below, which first copy the
		// case type's values into these properties, so differing case values already trigger
		// updateICorr here.
		binderType.addListener((observable, oldValue, newValue) -> {
			logger.debug("changed binder type from {} to {}", oldValue, newValue);
			updateICorr();
		});
		metalType.addListener((observable, oldValue,newValue) -> {
			logger.debug("changed metal type from {} to {}", oldValue, newValue);
			updateICorr();
		});
		
		cliData.addListener((observable, oldValue, newValue) -> {
			logger.debug("changed  climate date");
			updateICorr();
		});
		
		CorrCaseType caseType = data.getCaseType();
		Bindings.bindBidirectional(cliData, caseType.getData().observableItems());
		Bindings.bindBidirectional(binderType, caseType.binderTypeProperty());
		Bindings.bindBidirectional(metalType,  caseType.metalTypeProperty());
		

		// A non-null start date is parsed with the shared date format and becomes the new time
		// origin, and updateClimate then recomputes.
		caseType.startDateProperty().addListener((observable, oldValue, newValue) -> {
			if( newValue != null) {
			   try {
				long time = Formats.getDateFormat().parse(newValue).getTime();
				updateClimate(time);
			    } catch (ParseException e) {
				 // unparsable start dates are ignored
			    }  		
			}	
		});
	}

	/**
	 * Takes a fresh domain axis for the scheme from ChartUtil, gives it either the configured
	 * default font at 12 pt or the chart's standard axis fonts, and installs it on all XY plots.
	 */
	private void setAxis(int usedAxis) {
		ValueAxis xAxis = ChartUtil.getDomainAxis(usedAxis);
		Font labelFont, tickFont;
		if(Config.isFontEnabled()) {
			labelFont = new Font(Config.getDefaultFontName(), Font.PLAIN,12);
			tickFont = labelFont;
		}else {
			labelFont = ChartUtil.CHART_AXIS_LABEL_FONT;
			tickFont = ChartUtil.CHART_AXIS_TICK_LABEL_FONT;
		}
		xAxis.setLabelFont(labelFont);
		xAxis.setTickLabelFont(tickFont);
		setDomainAxisAndDataset(xAxis);
	}

	/**
	 * Set the new axis and the data item and adjust padding.
	 */
	private void setDomainAxisAndDataset(final ValueAxis domainAxis) {
		// Each setDomainAxis call also makes the axis report the plot just given as its owner, so
		// after this sequence it belongs to chartAvg; updateICorr points it back afterwards.
		XYPlot xyPlot = chartPanel.getChart().getXYPlot();
		xyPlot.setDomainAxis(domainAxis);
		xyPlot.setDataset(dsCorr);
		ChartUtil.setPadding(chartPanel);

		xyPlot = chartPanelVCorr.getChart().getXYPlot();
		xyPlot.setDomainAxis(domainAxis);
		xyPlot.setDataset(dsCorrV);
		ChartUtil.setPadding(chartPanelVCorr);

		xyPlot = chartPanelVCorrSum.getChart().getXYPlot();
		xyPlot.setDomainAxis(domainAxis);
		xyPlot.setDataset(dsCorrVSum);
		ChartUtil.setPadding(chartPanelVCorrSum);

		xyPlot = chartAvg.getChart().getXYPlot();
		xyPlot.setDomainAxis(domainAxis);
		xyPlot.setDataset(dsCorrAvg);
		ChartUtil.setPadding(chartAvg);
		// The histogram has a category axis, so instead of sharing the time axis it copies the
		// current-density chart's right padding, lining up its right edge with the chart above it.
		final RectangleInsets insets = chartFreq.getChart().getPadding();
		chartFreq.getChart().setPadding(new RectangleInsets(insets.getTop(), insets.getLeft(), insets.getBottom(), chartPanel.getChart().getPadding().getRight()));
	}

	/**
	 * Asks for a target file, starting in the last export directory; an existing file is written
	 * only after the overwrite dialog returns yes, and only a confirmed export remembers the
	 * file's folder.
	 */
	private void exportAction(int diagramType) {
		final JFileChooser fc = new JFileChooser(config.getLastExportDir());
		if (fc.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
			File file = fc.getSelectedFile();
			if (file.exists()) {
				int ret = GuiUtil.showOverwriteDialog(this);
				if (ret == JOptionPane.YES_OPTION) {
					config.setLastExportDir(file.getParent());
					export.exportData(file, diagramType);
				}
			
			} else {
				config.setLastExportDir(file.getParent());
				export.exportData(file, diagramType);
			}
		}
	}

	@Override
	protected Collection<ExportResult> currentResult() {
		// only because ResultsPane needs it
		return Collections.emptyList();
	}

	@Override
	protected Collection<ExportResult> allResults() {
		// only because ResultsPane needs it
		return Collections.emptyList();
	}

	// update the chart data and the chart display
	private void updateICorr() {
		// Every dataset is emptied first, so with an empty climate list the charts stay blank and
		// only the axis range is reset.
		dsCorr.removeAllSeries();
		dsCorrV.removeAllSeries();
		dsCorrVSum.removeAllSeries();
		dsCorrAvg.removeAllSeries();
		dsCorrFreq.clear();

		// Rebuilds the domain axis for the current scheme, dropping the axis from the previous
		// run.
		setAxis(config.getUsedAxis());

		if (cliData.isEmpty()) {
			updateAxis();
		} else {
			XYSeries series = new XYSeries("ICorr");
			XYSeries seriesVCorr = new XYSeries("VCorr");
			XYSeries seriesVCorrSum = new XYSeries("VCorrSum");
			XYSeries seriesThresh = new XYSeries("Threshold");
			XYSeries seriesThreshV = new XYSeries("Threshold");

		    // offset added to the hours (in milliseconds) for the date based axes
		    long timeOffset = _startTime;
			
			// Scheme 0 plots raw hours; any other scheme turns hours into epoch milliseconds from
			// the start time, e.g. hour 2 with start 1,000,000 ms gives 7,200,000 + 1,000,000 =
			// 8,200,000.
			final double[] t = cliData.stream()
				.mapToDouble(ClimateDataType::getTime)
				.map( hour -> config.getUsedAxis() == 0 ? hour : hour * (3600 * 1000) + timeOffset )
				.toArray();
			
			final BinderType binderType = this.binderType.getValue();
			// Current density per record from temperature, relative humidity multiplied by 100 and
			// the binder type; the loop below treats NaN entries as no corrosion in the running
			// sum.
			final double[] corrosion = cliData.stream()
				.mapToDouble(dataType -> CorrosionData.corrCalculate(dataType.getTe(), dataType.getRh()*100, binderType))
				.toArray();
			
			double[] corrVelocity = new double[t.length];	// velocity of corrosion
			double[] corrVelocitySum = new double[t.length];	// sum of velocity of corrosion
			
			// Converts current density into a rate for the chosen metal, shown on an axis labelled
			// in micrometres per year.
			double conversionFactor = metalType.getValue().conversionFactor();
			
			// Example with factor 2 and corrosion 0.5, NaN, 0.3: rates 1, NaN, 0.6 and running
			// sums 1, 1, 1.6, since a NaN leaves the sum unchanged while its rate is still plotted
			// as NaN.
			for (int i = 0; i < t.length; i++) {
				try {
					double v = corrosion[i];
					corrVelocity[i] = v * conversionFactor;
					//Summe der Korrosion aufaddieren
					if (i == 0) {
						corrVelocitySum[0] = Double.isNaN(v) ? 0 : corrVelocity[0];
					} else {
						if (!Double.isNaN(v)) {
							corrVelocitySum[i] = corrVelocity[i] + corrVelocitySum[i - 1];
						} else {
							corrVelocitySum[i] = corrVelocitySum[i - 1];
						}
					}
					double hour = t[i];
					series.add(hour, v, false);
					seriesVCorr.add(hour, corrVelocity[i], false);
					// Dividing by 8760, the hours in a 365-day year, turns the sum of per-year
					// rates into micrometres when each record covers one hour; the example sums
					// become about 0.000114, 0.000114 and 0.000183.
					seriesVCorrSum.add(hour, corrVelocitySum[i] / 8760, false);
				} catch (SeriesException e) {
					// values the series rejects are skipped
				} catch (Exception e) {
					logger.error(e.getMessage(), e);
				}
			}
			// A horizontal line at 1.0 across the full time span; t holds at least one entry here
			// because the climate list is not empty.
			seriesThresh.add(t[0], 1.0);
			seriesThresh.add(t[t.length - 1], 1.0);
			seriesThreshV.add(t[0], 1.0);
			seriesThreshV.add(t[t.length - 1], 1.0);
			// The full time span of the current-density curve, used below as the shared axis's
			// default range.
			Range timeRange = new Range(series.getMinX(), series.getMaxX());

			dsCorr.addSeries(series);
			dsCorr.addSeries(seriesThresh);
			dsCorrV.addSeries(seriesVCorr);
			dsCorrV.addSeries(seriesThreshV);
			dsCorrVSum.addSeries(seriesVCorrSum);

			// Mittelungszeitraum 730 Stunden (in Stunden bzw. Millisekunden der Achse)
			XYIntervalSeries seriesICorrAvg = new XYIntervalSeries("ICorrAvg");
			// The 730-hour window is scaled by 3,600,000 on date axes so it matches the units of
			// t, giving 2,628,000,000 ms.
			List<StatisticalData> statisticalValues = StatisticalData.computeStatisticCorrosion(t, corrosion, 730L * (config.getUsedAxis() == 0 ? 1L : 3600000L));
			for (int ii = 0; ii < statisticalValues.size(); ii++) {
				double time = statisticalValues.get(ii).getTime();
				// Each point has a zero-width x interval at its time, the average as y, and the
				// minimum and maximum as the lower and upper y bounds drawn as error bars.
				seriesICorrAvg.add(time, time, time, statisticalValues.get(ii).getAvgCorr(), statisticalValues.get(ii).getMinCorr(), statisticalValues.get(ii).getMaxCorr());
			}
			dsCorrAvg.addSeries(seriesICorrAvg);

			// Histogramm ICorr (Häufigkeitsdiagramm)

			Frequency corrFreq = Frequency.calcCorrosionFrequency(corrosion);
			dsCorrFreq.clear();
			for (int i = 0; i < corrFreq.getX().length; i++) {
				dsCorrFreq.addValue(corrFreq.getY()[i], "dummy", corrFreq.getX()[i]);
			}

			// The filled collections are handed to the case data object.
			data.setDsCorr(dsCorr);
			data.setDsCorrV(dsCorrV);
			data.setDsCorrVSum(dsCorrVSum);
			data.setDsCorrFreq(dsCorrFreq);
			data.setDsCorrAvg(dsCorrAvg);

			final XYPlot xyPlotCP = chartPanel.getChart().getXYPlot();
			final ValueAxis domainAxis = xyPlotCP.getDomainAxis();

			setDomainAxisAndDataset(domainAxis);
			domainAxis.setPlot(xyPlotCP);	// the shared axis ranges over the whole series, not the monthly points
			// The default auto range becomes the whole span, and resizeRange with zero percent
			// switches auto range back on, so the axis refits at once.
			domainAxis.setDefaultAutoRange(timeRange);
			domainAxis.resizeRange(0.0, 0.0);

			((CategoryPlot) chartFreq.getChart().getPlot()).getRangeAxis().setAutoRange(true);
		}
	}

	/**
	 * Used when there is no climate data: schemes 1 and 2 get a one-millisecond range at the start
	 * time, and any other scheme gets a range of 0 to 1.
	 */
	private void updateAxis() {
		final Range range;
		switch (config.getUsedAxis()) {
		case 1:
		case 2:
			double time = _startTime;
			range = new Range(time, time + 1);
			break;
		default:
			range = new Range(0.0, 1.0);
			break;
		}
		// The axis is shared, so this range shows on all four time charts.
		final ValueAxis axis = chartPanel.getChart().getXYPlot().getDomainAxis();
		axis.setDefaultAutoRange(range);
		// enable adaption to changing range
		axis.setAutoRange(true);
		axis.setRange(range);
	}

	/**
	 * Shifts the end time along with the start and keeps the span: start 1000 and end 5000 moved
	 * to start 2000 give end 6000. The old start must still be in place for this, and the first
	 * call, with the end still 0, sets the end one millisecond after the start.
	 */
	private void updateClimate(final long startTime) {
		if (_endTime == 0) {
			_endTime = startTime + 1L;
		} else {
			_endTime = startTime + (_endTime - _startTime);
		}
		_startTime = startTime;
		updateICorr();
	}

	/**
	 * Installs the axis for the new scheme, then recomputes so the time values are converted for
	 * it.
	 */
	private void defaultAxisSchemeChanged(int usedAxis) {
		setAxis(usedAxis);
		if (cliData == null) {
			updateAxis();
		}
		updateICorr();
	}

}
