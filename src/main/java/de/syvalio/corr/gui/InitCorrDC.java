/*
 * Builds one shared Swing form whose numeric input fields are bound to the properties of an
 * InitDCType model, with a read-only field showing that model's output value. The constructor lays
 * out the fields next to preset combo boxes and two concrete-type radio buttons. setData then
 * binds the fields to a model and uses the nested enums' parse methods to select the preset
 * matching each stored value; when none matches, it falls back to an editable user-defined entry
 * that keeps the stored number. The exposure choice and the concrete type together look up the
 * environment and age factors from per-exposure arrays indexed by the type's ordinal. Fields built
 * with this panel as validation listener enable or disable the close button, and closing only
 * hides the enclosing window.
 */
package de.syvalio.corr.gui;

import de.syvalio.Translator;
import de.syvalio.corr.types.InitDCType;
import de.syvalio.format.DecimalScientificFormat;
import de.syvalio.gui.BindingUtil;
import de.syvalio.gui.FieldBuilder;
import de.syvalio.gui.FormattedNumberField;
import de.syvalio.gui.JTranslatedLabel;
import de.syvalio.gui.translation.Translatable;
import de.syvalio.gui.translation.TranslationKey;
import de.syvalio.gui.validator.ValidationListener;
import de.syvalio.post.EditableDataModel;
import de.syvalio.post.EditableDataModel2;
import de.syvalio.post.gui.DefaultSelectionComboBox;
import de.syvalio.post.gui.DefaultSelectionComboBox2;
import de.syvalio.post.util.help.JavaHelp;
import de.syvalio.unit.UnitDescription;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;

import org.jetbrains.annotations.Nullable;

/**
 * Implements ValidationListener so the validated fields can report to validationChanged. The
 * DialogContent methods return this panel as content, a translated title and btnClose as default
 * button.
 */
public class InitCorrDC extends JPanel implements ValidationListener, DialogContent {

    /**
     * Starting values for the input fields. The curing, surface, carbonation, testing and
     * partial-factor defaults are also the values of the nested enums' standard entries, so parse
     * maps a model holding exactly these numbers back to those entries. The environment and age
     * defaults equal the OUTDOOR_SHELTERED values for OPC, which match the initial combo and radio
     * selection.
     */
    public static final double DEFAULT_CURING_FACTOR = 0.76;
    public static final double DEFAULT_ENVIRONMENT_FACTOR = 0.86;
    public static final double DEFAULT_AGE_FACTOR = 0.098;
    public static final double DEFAULT_SURFACE_CONCENTRATION = 0.0005;
    public static final double DEFAULT_PARTIAL_FACTOR_1 = 20.;
    public static final double DEFAULT_PARTIAL_FACTOR_2 = 3;
    public static final double DEFAULT_COVER_THICKNESS = 30.;
    public static final double DEFAULT_CARBONATION_RESISTANCE = 2.114e-4;
    public static final double DEFAULT_TIME_OF_TESTING = 0.0767;
    /**
     * Built eagerly during class initialization. getInstance always returns this one panel, so
     * each setData call binds the same set of fields to a new model.
     */
    private static final InitCorrDC instance = new InitCorrDC();

    /**
     * Model passed to setData and returned by getData; it is null until setData has run.
     */
    private InitDCType initDCType;

    /**
     * Preset selectors. All but cbEnvironment are DefaultSelectionComboBox variants constructed
     * with the field or fields they belong to. cbEnvironment drives tfEnvironment and tfAge itself
     * through updateEnvironmentFactors.
     */
    private final JComboBox<EnvironmentExposition> cbEnvironment;
    private final JComboBox<SurfaceConcentration> cbSurfaceConcentration;
    private final JComboBox<CuringFactor> cbCuringFactor;
    private final JComboBox<MitigationRisk> cbPartFactor;
    private final JComboBox<CarbonationResistance> cbCarbonationResistance;
    private final JComboBox<TimeOfTesting> cbTimeOfTesting;

    /**
     * Mirrors the selected radio button and supplies the ordinal used to index the
     * EnvironmentExposition factor arrays. updateEnvironmentFactors reads this field, not its
     * parameter, for the lookup.
     */
    private ConcreteType selectedConcreteType = ConcreteType.OPC;

    /**
     * tfEnvironment, tfAge and tfTimeOfCorrosionInitiation come from the non-validated disabled
     * builder, so they never report to validationChanged. Every other field here is built with
     * this panel as validation listener.
     */
    private final FormattedNumberField<Double> tfCuring;
    private final FormattedNumberField<Double> tfEnvironment;
    private final FormattedNumberField<Double> tfAge;
    private final FormattedNumberField<Double> tfSurfaceConcentration;
    private final FormattedNumberField<Double> tfCoverThickness;
    private final FormattedNumberField<Double> tfCarbonationResistance;
    private final FormattedNumberField<Double> tfTimeOfTesting;
    private final FormattedNumberField<Double> tfPartialFactor1;
    private final FormattedNumberField<Double> tfPartialFactor2;
    private final FormattedNumberField<Double> tfTimeOfCorrosionInitiation;
    private final JRadioButton rbOPC;
    private final JRadioButton rbOPC_GGBS;
    /**
     * Default button of the dialog. validationChanged toggles it, and its action hides the window.
     */
    private final JButton btnClose;

    /**
     * Lays out one GridBagLayout content grid inside a scroll pane, with the result row and
     * buttons below it. A single GridBagConstraints instance is moved around for every add. This
     * works because GridBagLayout stores a copy of the constraints per component, so later changes
     * to c do not move earlier components.
     */
    private InitCorrDC() {
        super(new BorderLayout());
        JPanel content = new JPanel(new GridBagLayout());
        // Weights of 0.5 and horizontal fill let the columns share extra width. Every later cell
        // inherits these settings unless they are changed.
        GridBagConstraints c = new GridBagConstraints(0, 0, 1, 1, 0.5, 0.5, GridBagConstraints.FIRST_LINE_START, GridBagConstraints.HORIZONTAL,
                new Insets(4, 4, 4, 4), 0, 0);
        JLabel label = new JTranslatedLabel("geometry");
        Font boldFont = label.getFont().deriveFont(Font.BOLD);
        label.setFont(boldFont);
        c.gridwidth = 2;
        content.add(label, c);

        c.gridwidth = 1;
        JLabel lDuraGeom = new JLabel("<html>" + Translator.translate("thickness") + "<br>" + Translator.translate("thickness.symbol") + " "
                + UnitDescription.unit(UnitDescription.MILLI_METER) + "<br></html>");
        c.gridy++;
        content.add(lDuraGeom, c);

        // Base builder for positive, non-zero doubles. The other three builders are derived from
        // it through to(), adding the disabled state, this panel as validation listener, or both.
        @SuppressWarnings("unchecked")
        FieldBuilder<Double> fieldBuilder = FieldBuilder.createDouble().columns(6).positive().noZero().adjustMinMaxSize()
                .horizontalAlignment(SwingConstants.RIGHT);
        @SuppressWarnings("unchecked")
        FieldBuilder<Double> disabledFieldBuilder = fieldBuilder.to().disable();
        @SuppressWarnings("unchecked")
        FieldBuilder<Double> fieldBuilderValidated = fieldBuilder.to().validationListeners(this);
        @SuppressWarnings("unchecked")
        FieldBuilder<Double> disabledFieldBuilderValidated = fieldBuilderValidated.to().disable();

        tfCoverThickness = fieldBuilderValidated.to().value(DEFAULT_COVER_THICKNESS).build();
        tfCoverThickness.setToolTipText(Translator.translate("thickness.tooltip") + " " + Translator.translate("thickness.tooltip.dc"));
        c.gridx++;
        content.add(tfCoverThickness, c);
        c.gridx = 0;

        c.gridy++;
        c.gridwidth = 4;
        content.add(new JSeparator(), c);

        JLabel concreteLabel = new JLabel(Translator.translate("concreteCharacteristic"));
        concreteLabel.setFont(boldFont);
        c.gridy++;
        c.gridwidth = 2;
        content.add(concreteLabel, c);

        c.gridwidth = 1;
        JLabel lDuraMat = new JLabel("<html>" + Translator.translate("carbonationResistance") + "<br>" + Translator.translate("carbonationResistance.symbol") + " "
                + Translator.translate("carbonationResistance.unit") + "<br></html>");
        c.gridy++;
        content.add(lDuraMat, c);

        tfCarbonationResistance = fieldBuilderValidated.to().format(new DecimalScientificFormat(3, 0, true, true))
                .editFormat(new DecimalScientificFormat(6, 0, true, true)).value(DEFAULT_CARBONATION_RESISTANCE).build();
        tfCarbonationResistance.setToolTipText(Translator.translate("carbonationResistance.tooltip"));
        c.gridx++;
        content.add(tfCarbonationResistance, c);

        // STANDARD carries DEFAULT_CARBONATION_RESISTANCE, the same number the field was just
        // given.
        cbCarbonationResistance = new DefaultSelectionComboBox<>(CarbonationResistance.class, tfCarbonationResistance);
        cbCarbonationResistance.setSelectedItem(CarbonationResistance.STANDARD);
        c.gridx++;
        content.add(cbCarbonationResistance, c);

        JLabel lTimeTest = new JLabel("<html>" + Translator.translate("testTime") + " " + Translator.translate("testTime.symbol") + " "
                + UnitDescription.unit(CorrUnitDescription.YEAR) + "</html>");
        c.gridy++;
        c.gridx = 0;
        content.add(lTimeTest, c);

        tfTimeOfTesting = fieldBuilderValidated.to().value(DEFAULT_TIME_OF_TESTING).build();
        tfTimeOfTesting.setHorizontalAlignment(SwingConstants.RIGHT);
        tfTimeOfTesting.setToolTipText(Translator.translate("testTime.tooltip"));
        c.gridx++;
        content.add(tfTimeOfTesting, c);

        // STANDARD carries DEFAULT_TIME_OF_TESTING, the value tfTimeOfTesting starts with.
        cbTimeOfTesting = new DefaultSelectionComboBox<>(TimeOfTesting.class, tfTimeOfTesting);
        cbTimeOfTesting.setSelectedItem(TimeOfTesting.STANDARD);
        c.gridx++;
        content.add(cbTimeOfTesting, c);

        c.gridx = 0;
        c.gridwidth = 4;
        c.gridy++;
        content.add(new JSeparator(), c);

        JLabel executionLabel = new JTranslatedLabel("execution");
        executionLabel.setFont(boldFont);
        c.gridwidth = 2;
        c.gridy++;
        content.add(executionLabel, c);
        c.gridwidth = 1;

        JLabel lCuringFactor = new JLabel("<html>" + Translator.translate("curingFactor") + " " + Translator.translate("curingFactor.symbol") + " "
                + UnitDescription.unit(UnitDescription.NONE) + "</html>");
        // The gridy += 2 leaves an empty row above the factor row. The storage label below fills
        // that row in column 2 by stepping gridy back by one, so the label sits directly above its
        // combo box. Example: with the heading at row r, the factor label and field are at r+2,
        // the combo label at r+1 and the combo at r+2.
        c.gridy += 2;
        c.gridheight = 1;
        c.anchor = GridBagConstraints.WEST;
        content.add(lCuringFactor, c);

        tfCuring = disabledFieldBuilderValidated.to().value(DEFAULT_CURING_FACTOR).build();
        tfCuring.setToolTipText(Translator.translate("curingFactor.tooltip"));
        c.gridx++;
        content.add(tfCuring, c);
        // combo box
        JLabel conditionlb = new JLabel(Translator.translate("concreteStorage"));
        c.gridy--;
        c.gridx++;
        c.gridheight = 1;
        c.anchor = GridBagConstraints.FIRST_LINE_START;
        content.add(conditionlb, c);
        // cbCuringFactor is constructed with tfCuring. CURE_28_DAYS carries DEFAULT_CURING_FACTOR,
        // which is the field's initial value.
        cbCuringFactor = new DefaultSelectionComboBox<>(CuringFactor.class, tfCuring);
        cbCuringFactor.setSelectedItem(CuringFactor.CURE_28_DAYS);
        c.gridy++;
        content.add(cbCuringFactor, c);

        c.gridy++;
        c.gridx = 0;
        c.gridwidth = 4;
        content.add(new JSeparator(), c);

        JLabel environmentLabel = new JLabel(Translator.translate("environment"));
        environmentLabel.setFont(boldFont);
        c.gridy++;
        c.gridwidth = 2;
        content.add(environmentLabel, c);

        c.gridwidth = 1;
        JLabel lEnvironment = new JLabel("<html>" + Translator.translate("environmentFactor") + " " + Translator.translate("environmentFactor.symbol") + " "
                + UnitDescription.unit(UnitDescription.NONE) + "</html>");
        // Same two-row pattern as the curing block: the exposure label lands one row above
        // cbEnvironment in column 2.
        c.gridy += 2;
        c.gridheight = 1;
        c.anchor = GridBagConstraints.WEST;
        content.add(lEnvironment, c);

        tfEnvironment = disabledFieldBuilder.to().value(DEFAULT_ENVIRONMENT_FACTOR).build();
        tfEnvironment.setToolTipText(Translator.translate("environmentFactor.tooltip"));
        c.gridx++;
        content.add(tfEnvironment, c);
        // combo box
        JLabel carbExposLab = new JLabel(Translator.translate("environmentExposure"));
        c.gridx++;
        c.gridy--;
        c.gridheight = 1;
        content.add(carbExposLab, c);
        // A plain JComboBox rather than a DefaultSelectionComboBox. It has no editable entry, and
        // its listener recomputes both tfEnvironment and tfAge from the factor table.
        cbEnvironment = new JComboBox<>(EnvironmentExposition.values());
        c.gridy++;
        content.add(cbEnvironment, c);
        // The selection is made before the listener is attached on the next line, so it triggers
        // no update; the factor fields already hold the matching OPC defaults.
        cbEnvironment.setSelectedItem(EnvironmentExposition.OUTDOOR_SHELTERED);
        cbEnvironment.addActionListener(e -> updateEnvironmentFactors());
        JLabel lAge = new JLabel("<html>" + Translator.translate("ageFactor") + " "
                + Translator.translate("ageFactor.symbol") + " " + UnitDescription.unit(UnitDescription.NONE) + "</html>");
        // The age factor gets no combo of its own. Its value, like tfEnvironment's, is written by
        // updateEnvironmentFactors from the selected exposure and concrete type.
        c.gridy += 2;
        c.gridx = 0;
        c.gridheight = 1;
        c.anchor = GridBagConstraints.FIRST_LINE_START;
        content.add(lAge, c);
        tfAge = disabledFieldBuilder.to().value(DEFAULT_AGE_FACTOR).build();
        tfAge.setToolTipText(Translator.translate("ageFactor.tooltip"));
        c.gridx++;
        content.add(tfAge, c);

        JPanel pConcrete = new JPanel(new FlowLayout(FlowLayout.LEFT));
        pConcrete.setBorder(BorderFactory.createTitledBorder(Translator.translate("concreteType")));
        ButtonGroup bgConcrete = new ButtonGroup();
        rbOPC = new JRadioButton(ConcreteType.OPC.toString(), true);
        // Each radio listener acts only on a real change of type, so clicking the already selected
        // button does not rewrite the factors. It assigns the field before calling
        // updateEnvironmentFactors, which reads it.
        rbOPC.addActionListener(e -> {
            if (selectedConcreteType != ConcreteType.OPC) {
                selectedConcreteType = ConcreteType.OPC;
                updateEnvironmentFactors();
            }
        });
        rbOPC.setToolTipText(Translator.translate("opc.tooltip"));
        bgConcrete.add(rbOPC);
        pConcrete.add(rbOPC);
        rbOPC_GGBS = new JRadioButton(ConcreteType.OPC_GGBS.toString(), false);
        rbOPC_GGBS.addActionListener(e -> {
            if (selectedConcreteType != ConcreteType.OPC_GGBS) {
                selectedConcreteType = ConcreteType.OPC_GGBS;
                updateEnvironmentFactors();
            }
        });
        rbOPC_GGBS.setToolTipText(Translator.translate("opc.ggbs.tooltip"));
        bgConcrete.add(rbOPC_GGBS);
        pConcrete.add(rbOPC_GGBS);

        c.gridx = 0;
        c.gridy++;
        c.gridheight = 1;
        c.gridwidth = 3;
        content.add(pConcrete, c);

        c.gridwidth = 1;
        c.anchor = GridBagConstraints.FIRST_LINE_START;

        c.gridy++;
        c.gridx = 0;
        c.gridwidth = 4;
        JLabel lsurfaceConc = new JLabel("<html>" + Translator.translate("surfaceConcentration") + "<br>" + Translator.translate("surfaceConcentration.symbol") + " "
                + UnitDescription.unit(UnitDescription.WATER_CONTENT) + "<br></html>");
        c.gridx = 0;
        c.gridy++;
        c.gridwidth = 1;
        content.add(lsurfaceConc, c);

        tfSurfaceConcentration = disabledFieldBuilderValidated.to().format(new DecimalScientificFormat(3, 0, true, true))
                .editFormat(new DecimalScientificFormat(6, 0, true, true)).value(DEFAULT_SURFACE_CONCENTRATION).build();
        tfSurfaceConcentration.setToolTipText("<html>" + Translator.translate("surfaceConcentration.tooltip") + "</html>");
        c.gridx++;
        content.add(tfSurfaceConcentration, c);

        // STANDARD carries DEFAULT_SURFACE_CONCENTRATION, matching the field's initial value.
        cbSurfaceConcentration = new DefaultSelectionComboBox<>(SurfaceConcentration.class, tfSurfaceConcentration);
        cbSurfaceConcentration.setSelectedItem(SurfaceConcentration.STANDARD);
        c.gridx++;
        content.add(cbSurfaceConcentration, c);

        c.gridy++;
        c.gridx = 0;
        c.gridwidth = 4;
        content.add(new JSeparator(), c);

        c.gridwidth = 1;
        JLabel mitigationLabel = new JLabel(Translator.translate("mitigation"));
        mitigationLabel.setFont(boldFont);
        c.gridx = 0;
        c.gridy++;
        c.gridwidth = 2;
        content.add(mitigationLabel, c);

        c.gridwidth = 1;
        JLabel lpartFactor = new JLabel(
                "<html>" + Translator.translate("factor1") + "<br>" + Translator.translate("factor1.symbol") + " " + UnitDescription.unit(UnitDescription.MILLI_METER) + "</html>");
        c.gridy++;
        content.add(lpartFactor, c);

        tfPartialFactor1 = disabledFieldBuilderValidated.to().value(DEFAULT_PARTIAL_FACTOR_1).build();
        tfPartialFactor1.setToolTipText(Translator.translateHtml("mitigation.cost.tooltip"));
        // tfPartialFactor2 is created here, two rows before it is placed, because cbPartFactor
        // needs both fields when it is constructed.
        tfPartialFactor2 = disabledFieldBuilderValidated.to().value(DEFAULT_PARTIAL_FACTOR_2).build();
        tfPartialFactor2.setToolTipText(Translator.translateHtml("factor2.tooltip"));
        c.gridx++;
        content.add(tfPartialFactor1, c);

        // DefaultSelectionComboBox2 takes two fields because each MitigationRisk entry carries a
        // pair of values. HIGH holds exactly the two partial-factor defaults.
        cbPartFactor = new DefaultSelectionComboBox2<>(MitigationRisk.class, tfPartialFactor1, tfPartialFactor2);
        cbPartFactor.setSelectedItem(MitigationRisk.HIGH);
        cbPartFactor.setToolTipText(Translator.translate("mitigation.risk.tooltip"));
        c.gridx++;
        content.add(cbPartFactor, c);

        JLabel lpartFactor2 = new JLabel(
                "<html>" + Translator.translate("factor2") + "<br>" + Translator.translate("factor2.symbol") + " " + UnitDescription.unit(UnitDescription.NONE) + "</html>");
        c.gridx = 0;
        c.gridy++;
        content.add(lpartFactor2, c);
        c.gridx++;
        content.add(tfPartialFactor2, c);
        c.gridy++;
        // The chained assignment mutates the Insets object owned by c: top, right and bottom
        // become 8 while left stays 4. Because c is reused for the result panel, these insets
        // apply there too; the other settings in this block place nothing in the content grid.
        c.insets.top = c.insets.right = c.insets.bottom = 8;
        c.gridx = 0;
        c.gridwidth = 4;
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.BASELINE_TRAILING;

        // The scrollable content takes the centre of the BorderLayout and the result panel the
        // south, so only the inputs scroll.
        JScrollPane sp = new JScrollPane(content);
        sp.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
        add(sp, BorderLayout.CENTER);

        // Ergebnis-Bereich
        JPanel resultPanel = new JPanel(new GridBagLayout());

        JLabel resultLabel = new JLabel(Translator.translate("initiation.result"));
        resultLabel.setFont(boldFont);
        // Resets position, span, fill and anchor for the new grid. Weights, gridheight and insets
        // keep the values last set above.
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 4;
        c.fill = GridBagConstraints.BOTH;
        c.anchor = GridBagConstraints.FIRST_LINE_START;
        resultPanel.add(resultLabel, c);

        c.gridwidth = 1;
        JLabel unit = new JLabel("<html>" + Translator.translate("initCorr.symbol") + UnitDescription.unit(CorrUnitDescription.YEAR) + "</html>");
        c.gridy++;
        c.weightx = 0.7;
        resultPanel.add(unit, c);

        // Wider than the input fields and not validated. After setData, its content comes from the
        // output binding set up in createBinding.
        tfTimeOfCorrosionInitiation = disabledFieldBuilder.to().columns(12).value(DEFAULT_COVER_THICKNESS).build();
        tfTimeOfCorrosionInitiation.setToolTipText(Translator.translate("initiation.result.tooltip"));
        c.gridx++;
        c.weightx = 0.2;
        resultPanel.add(tfTimeOfCorrosionInitiation, c);

        c.gridx++;
        c.weightx = 1.;
        // An empty panel with weight 1 absorbs surplus width, so the label and result field stay
        // at the left.
        resultPanel.add(new JPanel(), c);

        JPanel btnPanel = new JPanel();
        c.gridy++;
        c.gridx = 0;
        c.gridwidth = 4;
        c.anchor = GridBagConstraints.CENTER;
        c.fill = GridBagConstraints.NONE;
        resultPanel.add(btnPanel, c);

        btnClose = new JButton(Translator.translate("close"));
        // Closing hides the enclosing window. The singleton panel and its fields stay alive for
        // the next setData.
        btnClose.addActionListener(actionEvent -> dispose());
        btnPanel.add(btnClose);

        JButton btnHelp = new JButton(Translator.translate("help"));
        JavaHelp.enableHelpButton(btnHelp, "html.DialogInitiationTimeDuraCrete");
        btnPanel.add(btnHelp);
        add(resultPanel, BorderLayout.SOUTH);

        // Escape hides the window whenever focus is on this panel or on any component inside it.
        registerKeyboardAction(e -> dispose(), KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    }

    public static InitCorrDC getInstance() {
        return instance;
    }

    public JPanel getContentPane() {
        return this;
    }

    public JButton getDefaultButton() {
        return btnClose;
    }

    public String getTitle() {
        return Translator.translate("initCorrDC.title");
    }

    /**
     * Hides rather than disposes the window found by walking up the component tree, so the same
     * window can be shown again. When the panel is not inside a window, this does nothing.
     */
    private void dispose() {
        Container parent = SwingUtilities.getWindowAncestor(this);
        if (parent != null) {
            parent.setVisible(false);
        }
    }

    /**
     * Binds each field to its property in the model, then restores each combo to the entry
     * matching the stored numbers. Fixed entries ignore setValue, so the setValue calls only take
     * effect when parse returns USER_DEFINED, which then carries the model's own value. Enum
     * constants are single shared instances, so that value stays on USER_DEFINED until a later
     * setData overwrites it.
     */
    private void createBinding(final InitDCType type) {
        BindingUtil.bind(tfCoverThickness, type.concreteThicknessProperty());
        BindingUtil.bind(tfCarbonationResistance, type.carbonationResistanceProperty());
        BindingUtil.bind(tfTimeOfTesting, type.timeTestingProperty());
        BindingUtil.bind(tfCuring, type.curingFactorProperty());
        BindingUtil.bind(tfEnvironment, type.environmentFactorProperty());
        BindingUtil.bind(tfAge, type.ageFactorProperty());
        BindingUtil.bind(tfSurfaceConcentration, type.surfaceConcentrationProperty());
        BindingUtil.bind(tfPartialFactor1, type.partialFactor1Property());
        BindingUtil.bind(tfPartialFactor2, type.partialFactor2Property());
        // The output is bound with the property first and a DecimalFormat of pattern 0.0000, which
        // always shows four decimals.
        BindingUtil.bind(type.outputDCProperty(), tfTimeOfCorrosionInitiation, new DecimalFormat("0.0000"));
        // Example: a stored resistance of 2.114e-4 parses to STANDARD, while 3.0e-4 parses to
        // USER_DEFINED, whose value becomes 3.0e-4 before it is selected.
        CarbonationResistance carbonationResistance = CarbonationResistance.parse(type.getCarbonationResistance());
        carbonationResistance.setValue(type.getCarbonationResistance());
        cbCarbonationResistance.setSelectedItem(carbonationResistance);
        TimeOfTesting timeOfTesting = TimeOfTesting.parse(type.getTimeTesting());
        timeOfTesting.setValue(type.getTimeTesting());
        cbTimeOfTesting.setSelectedItem(timeOfTesting);
        CuringFactor curingFactor = CuringFactor.parse(type.getCuringFactor());
        curingFactor.setValue(type.getCuringFactor());
        cbCuringFactor.setSelectedItem(curingFactor);
        SurfaceConcentration surfaceConcentration = SurfaceConcentration.parse(type.getSurfaceConcentration());
        surfaceConcentration.setValue(type.getSurfaceConcentration());
        cbSurfaceConcentration.setSelectedItem(surfaceConcentration);
        // Restores exposure and concrete type from the stored factor pair; for example, 0.85 and
        // 0.132 yield OUTDOOR_SHELTERED with OPC_GGBS. selectedConcreteType is assigned first
        // because updateEnvironmentFactors, and the combo listener that setSelectedItem can fire,
        // both read that field. When no pair matches, the fallback OUTDOOR_SHELTERED with OPC
        // applies, and 0.86 and 0.098 are written to the fields.
        EnvironmentExposition.EnvironmentExpositionConcreteType environmentExpositionConcreteType = EnvironmentExposition.parse(type.getEnvironmentFactor(), type.getAgeFactor());
        selectedConcreteType = environmentExpositionConcreteType.concreteType;
        cbEnvironment.setSelectedItem(environmentExpositionConcreteType.environmentExposition());
        updateEnvironmentFactors(environmentExpositionConcreteType.environmentExposition(), environmentExpositionConcreteType.concreteType);
        // Both partial factors must match the same entry. For example, 14 and 2.1 give MEDIUM,
        // while 14 with 3 gives USER_DEFINED holding 14 and 3.
        MitigationRisk mitigationRisk = MitigationRisk.parse(type.getPartialFactor1(), type.getPartialFactor2());
        mitigationRisk.setValue(type.getPartialFactor1());
        mitigationRisk.setValue2(type.getPartialFactor2());
        cbPartFactor.setSelectedItem(mitigationRisk);
    }

    /**
     * Stores the model before binding so that getData returns it. The same panel is reused for
     * every model.
     */
    public void setData(final InitDCType data) {
        initDCType = data;
        createBinding(data);
    }

    public InitDCType getData() {
        return initDCType;
    }

    /**
     * Called by the fields built with this listener; the close button is enabled only while the
     * reported state is valid.
     */
    public void validationChanged(boolean validated) {
        btnClose.setEnabled(validated);
    }

    /**
     * Recomputes the factors from the current combo selection and concrete type. The cast holds
     * because the combo was filled only with EnvironmentExposition values.
     */
    private void updateEnvironmentFactors() {
        updateEnvironmentFactors((EnvironmentExposition) cbEnvironment.getSelectedItem(), selectedConcreteType);
    }

    /**
     * Writes the looked-up factors, then sets both radio buttons so that only the one for
     * concreteType is selected. setSelected does not fire their action listeners, so this cannot
     * recurse. The lookup uses selectedConcreteType, which each caller has already set to the same
     * value as concreteType.
     */
    private void updateEnvironmentFactors(EnvironmentExposition environmentExposition, ConcreteType concreteType) {
        tfEnvironment.setValue(environmentExposition.environmentFactor(selectedConcreteType));
        tfAge.setValue(environmentExposition.ageFactor(selectedConcreteType));
        rbOPC.setSelected(concreteType == ConcreteType.OPC);
        rbOPC_GGBS.setSelected(concreteType == ConcreteType.OPC_GGBS);
    }

    /**
     * Declaration order matters: ordinal 0 (OPC) and 1 (OPC_GGBS) index the two-element factor
     * arrays in EnvironmentExposition, so adding or reordering constants must be mirrored there.
     * toString supplies the translated radio-button text.
     */
    private enum ConcreteType {
        OPC("opc"),
        OPC_GGBS("opc.ggbs");

        private final Translatable translatable;

        ConcreteType(String translationKey) {
            this.translatable = new TranslationKey(translationKey);
        }

        public String toString() {
            return Translator.translate(this.translatable);
        }
    }

    /**
     * Each exposure holds its environment and age factors per concrete type, at index 0 for OPC
     * and 1 for OPC_GGBS. INDOOR has equal values for both types, so parse always recovers OPC
     * from an indoor pair.
     */
    private enum EnvironmentExposition {
        INDOOR("environment.indoor", new double[]{1.0, 1.0}, new double[]{0.0, 0.0}),
        OUTDOOR_SHELTERED("environment.outdoor.sheltered",  new double[]{0.86, 0.85}, new double[]{0.098, 0.132}),
        OUTDOOR_UNSHELTERED("environment.outdoor.unsheltered", new double[]{0.48, 0.5}, new double[]{0.4, 0.43});

        private final Translatable translatable;
        private final double[] environmentFactor;
        private final double[] ageFactor;

        EnvironmentExposition(String translationKey, double[] environmentFactor, double[] ageFactor) {
            this.translatable = new TranslationKey(translationKey);
            this.environmentFactor = environmentFactor;
            this.ageFactor = ageFactor;
        }

        public String toString() {
            return Translator.translate(this.translatable);
        }

        /**
         * Example: OUTDOOR_UNSHELTERED with OPC_GGBS returns 0.5, and its age factor for the same
         * type is 0.43.
         */
        public double environmentFactor(ConcreteType concreteType) {
            return environmentFactor[concreteType.ordinal()];
        }

        public double ageFactor(ConcreteType concreteType) {
            return ageFactor[concreteType.ordinal()];
        }

        /**
         * Searches exposures, then concrete types, in declaration order and returns the first pair
         * whose two factors both match, so ties resolve to the earlier exposure and to OPC.
         * Without a match, the result is OUTDOOR_SHELTERED with OPC, the panel's initial state.
         */
        public static EnvironmentExpositionConcreteType parse(double environmentFactor, double ageFactor) {
            for (EnvironmentExposition environmentExposition : values()) {
                for (ConcreteType concreteType : ConcreteType.values()) {
                    if (isNearlyEqual(environmentExposition.environmentFactor(concreteType), environmentFactor) && isNearlyEqual(environmentExposition.ageFactor(concreteType), ageFactor)) {
                        return new EnvironmentExpositionConcreteType(environmentExposition, concreteType);
                    }
                }
            }
            return new EnvironmentExpositionConcreteType(OUTDOOR_SHELTERED, ConcreteType.OPC);
        }

        /**
         * Result pair of parse. createBinding reads concreteType through the field directly, which
         * the nesting inside the outer class permits.
         */
        static class EnvironmentExpositionConcreteType {
            private final EnvironmentExposition environmentExposition;
            private final ConcreteType concreteType;

            public EnvironmentExpositionConcreteType(EnvironmentExposition environmentExposition, ConcreteType concreteType) {
                this.environmentExposition = environmentExposition;
                this.concreteType = concreteType;
            }

            public EnvironmentExposition environmentExposition() {
                return environmentExposition;
            }

            public ConcreteType concreteType() {
                return concreteType;
            }
        }
    }

    /**
     * The four single-value preset enums share one pattern. Fixed entries keep their constructor
     * value and record it as defaultValue, the key parse matches against. The single editable
     * USER_DEFINED entry has defaultValue null, so parse's loop skips it and returns it as the
     * fallback. Its value field is mutable state held on the shared enum constant.
     */
    private enum CarbonationResistance implements EditableDataModel {
        STANDARD(DEFAULT_CARBONATION_RESISTANCE, "standardValue", false),
        USER_DEFINED(DEFAULT_CARBONATION_RESISTANCE, "userDefined", true);

        private final Translatable translatable;
        private final boolean editable;
        @Nullable
        private final Double defaultValue;
        private double value;

        /**
         * The editable flag decides whether the value is remembered as the match key. For
         * USER_DEFINED, the constructor value is only its starting value.
         */
        CarbonationResistance(final double value, String translation, final boolean editable) {
            this.value = value;
            this.translatable = new TranslationKey(translation);
            this.editable = editable;
            if (editable) {
                this.defaultValue = null;
            } else {
                this.defaultValue = value;
            }
        }

        /**
         * Ignored for fixed entries, so a preset's value always equals its match key.
         */
        public void setValue(final double value) {
            if (editable) {
                this.value = value;
            }
        }

        public boolean isEditable() {
            return editable;
        }

        public double getValue() {
            return value;
        }

        public String toString() {
            return Translator.translate(this.translatable);
        }

        /**
         * STANDARD and USER_DEFINED start with the same number, but only STANDARD has a match key,
         * so the default resistance parses to STANDARD. Any other value, including NaN, yields
         * USER_DEFINED.
         */
        public static CarbonationResistance parse(double value) {
            for (CarbonationResistance val : values()) {
                //noinspection DataFlowIssue
                if (val.defaultValue != null && isNearlyEqual(val.defaultValue, value)) {
                    return val;
                }
            }
            return USER_DEFINED;
        }
    }

    /**
     * Same preset pattern as CarbonationResistance; STANDARD matches DEFAULT_TIME_OF_TESTING.
     */
    private enum TimeOfTesting implements EditableDataModel {
        STANDARD(DEFAULT_TIME_OF_TESTING, "cure28d", false),
        USER_DEFINED(DEFAULT_TIME_OF_TESTING, "userDefined", true);

        private final Translatable translatable;
        private final boolean editable;
        @Nullable
        private final Double defaultValue;
        private double value;

        TimeOfTesting(final double value, String translation, final boolean editable) {
            this.value = value;
            this.translatable = new TranslationKey(translation);
            this.editable = editable;
            if (editable) {
                this.defaultValue = null;
            } else {
                this.defaultValue = value;
            }
        }

        public void setValue(final double value) {
            if (editable) {
                this.value = value;
            }
        }

        public boolean isEditable() {
            return editable;
        }

        public double getValue() {
            return value;
        }

        public String toString() {
            return Translator.translate(this.translatable);
        }

        public static TimeOfTesting parse(double value) {
            for (TimeOfTesting val : values()) {
                //noinspection DataFlowIssue
                if (val.defaultValue != null && isNearlyEqual(val.defaultValue, value)) {
                    return val;
                }
            }
            return USER_DEFINED;
        }
    }

    /**
     * Four fixed curing presets plus the editable entry. The fixed values are distinct, so parse
     * matches at most one; for example, 2.1 maps to CURE_3_DAYS and 1.5 to USER_DEFINED.
     */
    private enum CuringFactor implements EditableDataModel {
        CURE_1_DAY(4.05, "cure1d",false),
        CURE_3_DAYS(2.1, "cure3d",false),
        CURE_7_DAYS(1.0, "cure7d",false),
        CURE_28_DAYS(DEFAULT_CURING_FACTOR, "cure28d",false),
        USER_DEFINED(DEFAULT_CURING_FACTOR, "userDefined",true);

        private final Translatable translatable;
        private final boolean editable;
        @Nullable
        private final Double defaultValue;
        private double value;

        CuringFactor(final double value, String translation, final boolean editable) {
            this.value = value;
            this.translatable = new TranslationKey(translation);
            this.editable = editable;
            if (editable) {
                this.defaultValue = null;
            } else {
                this.defaultValue = value;
            }
        }

        public void setValue(final double value) {
            if (editable) {
                this.value = value;
            }
        }

        public boolean isEditable() {
            return editable;
        }

        public double getValue() {
            return value;
        }

        public String toString() {
            return Translator.translate(this.translatable);
        }

        public static CuringFactor parse(double value) {
            for (CuringFactor val : values()) {
                //noinspection DataFlowIssue
                if (val.defaultValue != null && isNearlyEqual(val.defaultValue, value)) {
                    return val;
                }
            }
            return USER_DEFINED;
        }
    }

    /**
     * Same preset pattern; STANDARD matches DEFAULT_SURFACE_CONCENTRATION.
     */
    private enum SurfaceConcentration implements EditableDataModel {
        STANDARD(DEFAULT_SURFACE_CONCENTRATION, "standardValue", false),
        USER_DEFINED(DEFAULT_SURFACE_CONCENTRATION, "userDefined", true);

        private final Translatable translatable;
        private final boolean editable;
        @Nullable
        private final Double defaultValue;
        private double value;

        SurfaceConcentration(final double value, String translation, final boolean editable) {
            this.value = value;
            this.translatable = new TranslationKey(translation);
            this.editable = editable;
            if (editable) {
                this.defaultValue = null;
            } else {
                this.defaultValue = value;
            }
        }

        public void setValue(final double value) {
            if (editable) {
                this.value = value;
            }
        }

        public boolean isEditable() {
            return editable;
        }

        public double getValue() {
            return value;
        }

        public String toString() {
            return Translator.translate(this.translatable);
        }

        public static SurfaceConcentration parse(double value) {
            for (SurfaceConcentration val : values()) {
                //noinspection DataFlowIssue
                if (val.defaultValue != null && isNearlyEqual(val.defaultValue, value)) {
                    return val;
                }
            }
            return USER_DEFINED;
        }
    }

    /**
     * Two-value variant of the preset pattern for the partial-factor pair. USER_DEFINED has both
     * match keys null, and setValue and setValue2 change only that entry.
     */
    private enum MitigationRisk implements EditableDataModel2 {
        HIGH(DEFAULT_PARTIAL_FACTOR_1, DEFAULT_PARTIAL_FACTOR_2, "mitigation.risk.high", false),
        MEDIUM(14, 2.1,  "mitigation.risk.medium", false),
        LOW(8, 1.3, "mitigation.risk.low", false),
        USER_DEFINED(DEFAULT_PARTIAL_FACTOR_1, DEFAULT_PARTIAL_FACTOR_2, "userDefined", true);

        private final Translatable translatable;
        private final boolean editable;
        @Nullable
        private final Double defaultValue;
        @Nullable
        private final Double defaultValue2;
        private double value;
        private double value2;

        /**
         * Both defaults are nulled together for the editable entry, so the null checks in parse
         * skip it on either key.
         */
        MitigationRisk(final double value, final double value2, String translation, final boolean editable) {
            this.value = value;
            this.value2 = value2;
            this.translatable = new TranslationKey(translation);
            this.editable = editable;
            if (editable) {
                this.defaultValue = null;
                this.defaultValue2 = null;
            } else {
                this.defaultValue = value;
                this.defaultValue2 = value2;
            }
        }

        public void setValue(final double value) {
            if (editable) {
                this.value = value;
            }
        }

        public double getValue() {
            return value;
        }

        public void setValue2(final double value) {
            if (editable) {
                this.value2 = value;
            }
        }

        public double getValue2() {
            return value2;
        }

        public boolean isEditable() {
            return editable;
        }

        public String toString() {
            return Translator.translate(this.translatable);
        }

        /**
         * Requires both numbers to match one entry. A pair mixing two presets, such as 8 and 2.1,
         * falls back to USER_DEFINED.
         */
        public static MitigationRisk parse(double value, double value2) {
            for (MitigationRisk val : values()) {
                //noinspection DataFlowIssue
                if (val.defaultValue != null && isNearlyEqual(val.defaultValue, value) && val.defaultValue2 != null && isNearlyEqual(val.defaultValue2, value2)) {
                    return val;
                }
            }
            return USER_DEFINED;
        }
    }

    /**
     * Treats values as equal when they are identical or differ by less than ulpCount units in the
     * last place of the coarser of the two. Distinct doubles with the same exponent differ by at
     * least one ulp, so with ulpCount 1 only identical values pass, except that the neighbour just
     * below a power of two can pass. NaN never compares equal, while equal infinities pass the
     * first test.
     */
    static boolean isNearlyEqual(double v0, double v1, int ulpCount) {
        // exactly equal values (NaN excluded)
        if (v0 == v1 && !Double.isNaN(v0)) {
            return true;
        }
        // create epsilon value based on certain "units of least precision" difference of the greater value
        double epsilon = Math.max(Math.ulp(v0), Math.ulp(v1));
        // Example: ulp(1.0) is 2^-52, so 1.0 and the next double above it differ by exactly that
        // amount and fail the strict less-than test.
        return Math.abs(v0 - v1) < epsilon * ulpCount;
    }

    /**
     * One-ulp tolerance used by every parse method, so stored numbers must equal the preset
     * constants almost exactly to map back to a fixed entry.
     */
    static boolean isNearlyEqual(double v0, double v1) {
        return isNearlyEqual(v0, v1, 1);
    }
}
