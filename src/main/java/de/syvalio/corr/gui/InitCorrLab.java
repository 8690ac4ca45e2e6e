/*
 * Provides one shared Swing panel for the laboratory data behind a carbonation-based corrosion
 * initiation time: component thickness, a carbonation coefficient, and the read-only result. The
 * coefficient is either taken from the strength, curing and exposure combo boxes or typed in by
 * the user, depending on the checkbox. Each combo box and the checkbox feed a JavaFX property, and
 * setData binds those properties and the number fields to an InitLabType model, so the panel edits
 * whichever model was passed in last. Validation results from the number fields enable or disable
 * Close. Close and Escape only hide the enclosing window, so the single instance can be placed
 * into a new dialog each time.
 */
package de.syvalio.corr.gui;

import de.syvalio.Translator;
import de.syvalio.corr.types.InitLabType;
import de.syvalio.gui.BindingUtil;
import de.syvalio.gui.FieldBuilder;
import de.syvalio.gui.FormattedNumberField;
import de.syvalio.gui.HTMLLabel;
import de.syvalio.gui.JTranslatedLabel;
import de.syvalio.gui.validator.ValidationListener;
import de.syvalio.post.util.help.JavaHelp;
import de.syvalio.unit.UnitDescription;

import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;

import javafx.beans.binding.Bindings;
import javafx.beans.property.BooleanProperty;
import javafx.beans.property.IntegerProperty;
import javafx.beans.property.SimpleBooleanProperty;
import javafx.beans.property.SimpleIntegerProperty;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Dialog for laboratory climate
 */
public class InitCorrLab extends JPanel implements ValidationListener, DialogContent {

  private static final long serialVersionUID = -5742313023731111332L;

  private static final Logger logger = LoggerFactory.getLogger(InitCorrLab.class);

  /**
   * unique instance of this dialog
   */
  private static final InitCorrLab instance = new InitCorrLab();

  /**
   *  Strength classes of concrete
   */
  private String[] coeff_CK;

  /**
   *  Exposure conditions
   */
  private String[] exposure;

  /**
   *  Curing
   */
  private String[] curing;

  /**
   * Component thickness [mm]
   */
  private final FormattedNumberField<Double> tfThickness;

  /**
   * Carbonation coefficient
   */
  private final FormattedNumberField<Double> tfCarbonation;

  /**
   * Strength of concrete
   */
  private final JComboBox<String> cbCarbonationCharacteristics;

  /**
   * Curing
   */
  private final JComboBox<String> cbCarbonationCuring;

  /**
   * Outdoor expose condition
   */
  private final JComboBox<String> cbCarbonationExposure;

  /**
   * Environment exposure label
   */
  private final JLabel carbExposLab;

  /**
   * Strength of concrete label
   */
  private final JLabel carbCoeffLb;

  /**
   * Concrete storage label
   */
  private final JLabel carbCuringLab;

  /**
   * Calculated initiation time [years]
   */
  private final FormattedNumberField<Double> tfCorrosionInitiation;

  /**
   * Select user defined carbonation coefficient.
   */
  private final JCheckBox chkT_RH = new JCheckBox();
  /**
   * Mirrors chkT_RH. After setData it is bound both ways to the model's chkDiffusionProperty, so a
   * change in the model also ticks or clears the checkbox through the listener below.
   */
  private final BooleanProperty userDefined = new SimpleBooleanProperty();

  /**
   * Data model, initialized in {@link #setData(InitLabType)}
   */
  private InitLabType initLabType;

  /**
   * Remember user defined carbonation coefficient.
   */
  private Double userDefinedCarbonation = 4.33;

  /**
   * Close button; disabled if validation fails
   */
  private final JButton bClose;

  /**
   * Properties for user interface
   */
  private final IntegerProperty carbonationCharacteristicsIndex = new SimpleIntegerProperty();
  /**
   * These index properties sit between the combo boxes and the model. A combo action writes the
   * selected index, and a change to the property selects that index back. Setting an unchanged
   * value fires no change event, which ends the round trip instead of looping.
   */
  private final IntegerProperty carbonationCuringIndex = new SimpleIntegerProperty();
  private final IntegerProperty carbonationExposureIndex = new SimpleIntegerProperty();

  /**
   * Creates the dialog and initializes the user interface components.
   */
  private InitCorrLab() {
    // A single GridBagConstraints object, c, is reused and mutated through the whole constructor.
    // Each block moves gridx and gridy relative to the block before it, so inserting or reordering
    // blocks shifts everything after them.
    super(new GridBagLayout());

    // All three number fields start from these builder settings: positive, non-zero doubles, right
    // aligned.
    final FieldBuilder<Double> fieldBuilder = FieldBuilder.<Double> createDouble().positive().noZero().adjustMinMaxSize().horizontalAlignment(
        JTextField.RIGHT);

    // The coefficient field starts disabled and read-only; only the userDefined listener makes it
    // editable. It reports validation to this panel, so an invalid value disables Close.
    tfCarbonation = fieldBuilder.to().columns(5).disable().validationListeners(this).build();
    tfCarbonation.setEditable(false);
    tfCarbonation.setName("Carbonation");
    tfCarbonation.setToolTipText(Translator.translate("carbonationCoefficient.tooltip"));

    // Thickness defaults to 20.0 mm. It also reports validation, so Close depends on both this
    // field and the coefficient field.
    tfThickness = fieldBuilder.to().columns(10).value(20.0).validationListeners(this).build();
    tfThickness.setToolTipText(Translator.translate("thickness.tooltip"));

    // The result field is read-only and has no validation listener. It shows 21.3 until setData
    // binds it to the model's output.
    tfCorrosionInitiation = fieldBuilder.to().columns(12).value(21.3).disable().build();
    tfCorrosionInitiation.setName("Output");
    tfCorrosionInitiation.setToolTipText(Translator.translate("results.tooltip"));
    tfCorrosionInitiation.setEditable(false);

    setToolTipText(Translator.translate("labData.tooltip"));

    // Starts at column 0, row 0, with 4 px insets on every side, and stretches horizontally.
    GridBagConstraints c = new GridBagConstraints(0, 0, 1, 1, 0.5, 0.5, GridBagConstraints.FIRST_LINE_START, GridBagConstraints.HORIZONTAL, new Insets(4, 4, 4, 4), 0, 0);

    final JLabel lLabDataGeom = new JLabel(Translator.translate("geometry"));
    lLabDataGeom.setFont(lLabDataGeom.getFont().deriveFont(Font.BOLD));
    add(lLabDataGeom, c);

    // Thickness
    final JLabel lLabData = new JLabel();
    lLabData.setText("<html>" + Translator.translate("thickness") + "<br>" + Translator.translate("thickness.symbol") + " " + UnitDescription.unit(UnitDescription.MILLI_METER) + "</html>");
    c.gridx = 0;
    c.gridy += 1;
    add(lLabData, c);
    c.gridx += 1;
    c.anchor = GridBagConstraints.FIRST_LINE_END;
    add(tfThickness, c);

    // separator
    c.gridwidth = 4;
    // The separator spans four columns from column 0; gridwidth is set back to 1 right after it.
    c.gridx = 0;
    c.gridy += 1;
    JSeparator separator = new JSeparator(JSeparator.HORIZONTAL);
    add(separator, c);

    // diffusion properties
    final JLabel lLabDataDiff = new HTMLLabel(Translator.translate("diffusion"));
    lLabDataDiff.setFont(lLabDataDiff.getFont().deriveFont(Font.BOLD));
    c.gridwidth = 1;
    c.gridy += 1;
    add(lLabDataDiff, c);

    // Carbonation coefficient
    final JLabel lCarbonation = new JLabel("<html>" + Translator.translate("carbonationCoefficient") + "<br>" + Translator.translate("carbonationCoefficient.symbol") + " " + UnitDescription.unit(CorrUnitDescription.MILLI_METER_PER_YEAR) + "</html>");
    c.gridy += 1;
    c.gridwidth = 1;
    // The label spans two rows and is anchored to the bottom, so it lines up with the coefficient
    // field placed one row lower in column 1.
    c.gridheight = 2;
    c.anchor = GridBagConstraints.LAST_LINE_START;
    add(lCarbonation, c);
    c.gridheight = 1;
    c.gridx += 1;
    c.gridy += 1;
    c.anchor = GridBagConstraints.FIRST_LINE_START;
    add(tfCarbonation, c);
    c.fill = GridBagConstraints.HORIZONTAL;

    // Strength of concrete
    carbCoeffLb = new JTranslatedLabel("strengthConcrete");
    c.gridx += 1;
    // Steps back up one row, so the strength label sits in column 2 on the coefficient label's
    // first row and its combo box sits beside the field. With the label at row r, the field and
    // the strength combo box both land on row r+1.
    c.gridy -= 1;
    add(carbCoeffLb, c);
    // The array order defines indices 0 to 6, and those indices are what the model's
    // carbCharacteristic property stores. Reordering entries would change the meaning of stored
    // indices.
    coeff_CK = new String[7];
    String unit = " " + Translator.translate("unit.newton.per.square.milli.meter");
    coeff_CK[0] = Translator.translate("strength.rck15") + unit;
    coeff_CK[1] = Translator.translate("strength.rck20") + unit;
    coeff_CK[2] = Translator.translate("strength.rck25") + unit;
    coeff_CK[3] = Translator.translate("strength.rck30") + unit;
    coeff_CK[4] = Translator.translate("strength.rck35") + unit;
    coeff_CK[5] = Translator.translate("strength.rck40") + unit;
    coeff_CK[6] = Translator.translate("strength.rck45") + unit;
    cbCarbonationCharacteristics = new JComboBox<>(coeff_CK);
    // Index 0 is selected by default. setData replaces it with the model's value.
    cbCarbonationCharacteristics.setSelectedIndex(0);
    cbCarbonationCharacteristics.addActionListener(e -> carbonationCharacteristicsIndex.setValue(cbCarbonationCharacteristics.getSelectedIndex()));
    carbonationCharacteristicsIndex.addListener((observable, oldValue, newValue) -> cbCarbonationCharacteristics.setSelectedIndex(newValue.intValue()));
    c.gridy += 1;
    // Adds 4 px below the combo box and removes them right after, so the next label keeps the
    // normal inset.
    c.insets.bottom += 4;
    add(cbCarbonationCharacteristics, c);
    c.insets.bottom -= 4;

    // Curing
    carbCuringLab = new JTranslatedLabel("concreteStorage");
    c.gridy += 1;
    add(carbCuringLab, c);
    curing = new String[3];
    curing[0] = Translator.translate("cure1d");
    curing[1] = Translator.translate("cure7d");
    curing[2] = Translator.translate("cure28d");
    cbCarbonationCuring = new JComboBox<>(curing);
    // Curing defaults to index 2, the third entry.
    cbCarbonationCuring.setSelectedIndex(2);
    cbCarbonationCuring.addActionListener(e -> carbonationCuringIndex.setValue(cbCarbonationCuring.getSelectedIndex()));
    carbonationCuringIndex.addListener((observable, oldValue, newValue) -> cbCarbonationCuring.setSelectedIndex(newValue.intValue()));
    c.gridy += 1;
    c.insets.bottom += 4;
    add(cbCarbonationCuring, c);
    c.insets.bottom -= 4;

    // Outdoor exposure
    carbExposLab = new JTranslatedLabel("environment.exposure");
    c.gridy += 1;
    add(carbExposLab, c);
    exposure = new String[3];
    exposure[0] = Translator.translate("environment.indoor");
    exposure[1] = Translator.translate("environment.outdoor.sheltered");
    exposure[2] = Translator.translate("environment.outdoor.unsheltered");
    cbCarbonationExposure = new JComboBox<>(exposure);
    // Exposure defaults to index 1, the second entry.
    cbCarbonationExposure.setSelectedIndex(1);
    cbCarbonationExposure.addActionListener(e -> carbonationExposureIndex.setValue(cbCarbonationExposure.getSelectedIndex()));
    carbonationExposureIndex.addListener((observable, oldValue, newValue) -> cbCarbonationExposure.setSelectedIndex(newValue.intValue()));
    c.gridy += 1;
    c.insets.bottom += 4;
    add(cbCarbonationExposure, c);
    c.insets.bottom -= 4;

    // checkbox, user defined
    chkT_RH.setName("chkT_RH");
    chkT_RH.setText("<html>" + Translator.translate("carbonationDepth") + "</html>");
    chkT_RH.setToolTipText("<html>" + Translator.translate("carbonationDepth.tooltip") + "</html>");
    // The checkbox gets its own row across all four columns, starting again at column 0.
    c.gridwidth = 4;
    c.gridy += 1;
    c.gridx = 0;
    add(chkT_RH, c);

    // separator
    separator = new JSeparator(JSeparator.HORIZONTAL);
    c.gridy += 1;
    c.gridwidth = 4;
    add(separator, c);

    // results
    JLabel lInitCorr = new JLabel("<html>" + Translator.translate("initCorr") + "</html>");
    lInitCorr.setFont(lInitCorr.getFont().deriveFont(Font.BOLD));
    c.gridwidth = 4;
    c.gridy += 1;
    add(lInitCorr, c);

    // The symbol and the unit are joined without a space, unlike the thickness and coefficient
    // labels.
    JLabel lInitCorrSymbol = new JLabel("<html>" + Translator.translate("initCorr.symbol") + UnitDescription.unit(CorrUnitDescription.YEAR) + "</html>");
    c.gridwidth = 1;
    c.gridy += 1;
    add(lInitCorrSymbol, c);
    c.gridx += 1;
    add(tfCorrosionInitiation, c);

    // A checkbox change updates userDefined. The listener then calls setSelected with the same
    // state, which produces no further item event.
    chkT_RH.addItemListener(e -> userDefined.setValue(e.getStateChange() == ItemEvent.SELECTED));
    // When ticked, this listener disables the three combo boxes and their labels, enables the
    // coefficient field, and puts the remembered user value back if there is one. When cleared, it
    // first stores the field's current value. For example, a user who types 5.1 and then clears
    // the box gets 5.1 back on ticking it again. Before any untick, the remembered value is 4.33.
    userDefined.addListener((observable, oldValue, useUserDefined) -> {
      chkT_RH.setSelected(useUserDefined);
      cbCarbonationExposure.setEnabled(!useUserDefined);
      cbCarbonationCharacteristics.setEnabled(!useUserDefined);
      cbCarbonationCuring.setEnabled(!useUserDefined);
      carbCuringLab.setEnabled(!useUserDefined);
      carbExposLab.setEnabled(!useUserDefined);
      carbCoeffLb.setEnabled(!useUserDefined);
      tfCarbonation.setEditable(useUserDefined);
      tfCarbonation.setEnabled(useUserDefined);

      if (!useUserDefined) {
        // The field value is read while it still holds the user's entry. The debug line
        // dereferences initLabType, so setData must have been called before the checkbox is
        // cleared.
        userDefinedCarbonation = (Double) tfCarbonation.getValue();
        logger.debug("userDefinedCarbonation {} vs {}", userDefinedCarbonation, initLabType.diffusionProperty());
      } else {
        if (userDefinedCarbonation != null) {
          tfCarbonation.setValue(userDefinedCarbonation);
        }
      }
    });

    //
    // buttons
    //

    final JPanel btnPanel = new JPanel();
    // The button row sits below everything else. Insets are set to 8 on the right, top and bottom,
    // while the left inset stays at 4. The row is centred and not stretched.
    c.gridy += 1;
    c.insets.right = 8;
    c.insets.top = 8;
    c.insets.bottom = 8;
    c.gridx = 0;
    c.gridwidth = 4;
    c.fill = GridBagConstraints.NONE;
    c.anchor = GridBagConstraints.CENTER;
    add(btnPanel, c);

    bClose = new JButton(Translator.translate("close"));
    // Close only hides the window; the panel itself is kept for reuse.
    bClose.addActionListener(actionEvent -> dispose());
    btnPanel.add(bClose);

    JButton btnHelp = new JButton(Translator.translate("help"));
    // Links the help button to the lab-data help topic.
    JavaHelp.enableHelpButton(btnHelp, "html.DialogInitiationTimeLabData");
    btnPanel.add(btnHelp);

    // Escape pressed anywhere inside the panel has the same effect as Close.
    registerKeyboardAction(e -> dispose() , KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
        JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

  }

  /**
   * Always returns the same panel, created when the class loads.
   */
  public static InitCorrLab getInstance() {
    return instance;
  }

  @Override
  public JPanel getContentPane() {
    // The panel itself becomes the content pane, so it moves into whichever dialog is showing it.
    return this;
  }

  @Override
  public String getTitle() {
    return Translator.translate("initCorrLab.title");
  }

  @Override
  public JButton getDefaultButton() {
    // The dialog uses this as its root-pane default button, so Enter triggers Close.
    return bClose;
  }

  /**
   * JavaFX bindBidirectional first copies the second argument's value into the first. The model's
   * checkbox state and combo indices therefore overwrite the panel's current state, and the
   * listeners push them into the widgets. The result field is bound with a fixed four-decimal
   * format, which renders 21.3 as 21.3000.
   */
  public void setData(InitLabType type) {
    initLabType = type;
    BindingUtil.bind(tfThickness, type.thicknessProperty());
    BindingUtil.bindBidirectional(tfCarbonation, type.diffusionProperty());
    BindingUtil.bind(type.outputProperty(), tfCorrosionInitiation, new DecimalFormat("0.0000"));

    Bindings.bindBidirectional(userDefined, type.chkDiffusionProperty());
    Bindings.bindBidirectional(carbonationCharacteristicsIndex, type.carbCharacteristicProperty());
    Bindings.bindBidirectional(carbonationCuringIndex, type.carbCuringProperty());
    Bindings.bindBidirectional(carbonationExposureIndex, type.carbExposureProperty());
  }

  public InitLabType getData() {
    // Returns null until setData has been called.
    return initLabType;
  }

  @Override
  public void validationChanged(boolean validated) {
    bClose.setEnabled(validated);
  }

  private void dispose() {
    // Hides the window that currently contains the panel. Main's showDialog is blocked in
    // setVisible(true) and disposes the dialog once it returns. If the panel is not inside a
    // window, nothing happens.
    final Container parent = SwingUtilities.getWindowAncestor(this);
    if (parent != null)
      parent.setVisible(false);
  }
}
