/*
 * Modal dialog with one radio-button group each for the chart time axis, the binder type and the
 * metal type, seeded from the shared CorrConfig. Clicking a button only updates a pending field of
 * the dialog. OK writes all three pending fields to the config and saves the file, while Cancel
 * and Escape just hide the dialog. The dialog is hidden, not disposed, so its pending fields live
 * on with it.
 */
package de.syvalio.corr.gui;

import de.syvalio.Translator;
import de.syvalio.corr.BinderType;
import de.syvalio.corr.CorrConfig;
import de.syvalio.corr.MetalType;
import de.syvalio.gui.JTranslatedButton;
import de.syvalio.gui.JTranslatedRadioButton;
import de.syvalio.gui.TranslatedTitledBorder;
import de.syvalio.post.Config;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.KeyStroke;

/**
 * The program's options: the time axis of the charts, and the binder and metal of new cases.
 */
class OptionsDialog extends JDialog {

  private static final long serialVersionUID = 4301127561805046318L;

  /** The time axes, by their number in {@link Config#getUsedAxis()}. */
  private static final String[] AXES = {"axis.hours", "axis.date", "axis.month"};

  /** The binders and metals that {@link CorrosionDialog} offers. */
  private static final BinderType[] BINDERS = {BinderType.GYPSUM, BinderType.LIME_GYPSUM, BinderType.LIME_POZZOLANA,
      BinderType.LIME_COCCIOPESTO};
  private static final MetalType[] METALS = {MetalType.CARBON_STEEL};

  /** What a titled border leaves free beside its title. */
  private static final int TITLE_SPACE = 20;

  private final CorrConfig config = CorrConfig.getInstance();

  /**
   * Pending choices, read from the config when the dialog is built; store copies them back.
   */
  private int usedAxis = config.getUsedAxis();
  private BinderType binderType = config.getBinderType();
  private MetalType metalType = config.getMetalType();

  OptionsDialog() {
    setTitle(Translator.translate("options.title"));
    setModal(true);

    final JPanel content = new JPanel(new GridBagLayout());
    content.setBorder(BorderFactory.createEmptyBorder(8, 8, 0, 8));
    // gridx 0 with gridy RELATIVE puts each added group on the next row, and weightx 1 with
    // HORIZONTAL fill gives every group the dialog's full width.
    final GridBagConstraints c = new GridBagConstraints(0, GridBagConstraints.RELATIVE, 1, 1, 1.0, 0.0,
        GridBagConstraints.FIRST_LINE_START, GridBagConstraints.HORIZONTAL, new Insets(4, 4, 4, 4), 0, 0);

    final JPanel axes = group("options.axis");
    final ButtonGroup axisGroup = new ButtonGroup();
    for (int i = 0; i < AXES.length; i++) {
      // A copy of the loop index, because the lambda needs an effectively final value.
      final int axis = i;
      // The position in AXES is the stored axis number, so clicking the second button stores 1.
      // Only the button whose index matches the config's axis starts selected; a stored axis
      // outside 0 to 2 leaves the group with none selected.
      axes.add(radioButton(AXES[i], axis == usedAxis, axisGroup, () -> usedAxis = axis));
    }
    content.add(axes, c);

    final JPanel binders = group("options.binder");
    final ButtonGroup binderGroup = new ButtonGroup();
    for (BinderType binder : BINDERS) {
      binders.add(radioButton(binder.translationKey(), binder == binderType, binderGroup, () -> binderType = binder));
    }
    content.add(binders, c);

    final JPanel metals = group("options.metal");
    final ButtonGroup metalGroup = new ButtonGroup();
    for (MetalType metal : METALS) {
      metals.add(radioButton(metal.translationKey(), metal == metalType, metalGroup, () -> metalType = metal));
    }
    content.add(metals, c);

    final JButton ok = new JTranslatedButton("ok");
    // Stores before hiding, so the config holds the choices by the time the modal show call
    // returns.
    ok.addActionListener(e -> {
      store();
      setVisible(false);
    });
    final JButton cancel = new JTranslatedButton("cancel");
    cancel.addActionListener(e -> setVisible(false));
    final JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(ok);
    buttons.add(cancel);

    getContentPane().add(content, BorderLayout.CENTER);
    getContentPane().add(buttons, BorderLayout.SOUTH);
    // Enter anywhere in the dialog triggers OK.
    getRootPane().setDefaultButton(ok);
    getRootPane().registerKeyboardAction(e -> setVisible(false), KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
        JComponent.WHEN_IN_FOCUSED_WINDOW);
    pack();
  }

  /**
   * Builds a titled, vertically stacked panel whose preferred width also fits its title.
   */
  private static JPanel group(String titleKey) {
    final TranslatedTitledBorder border = new TranslatedTitledBorder(titleKey);
    final JPanel panel = new JPanel() {
      private static final long serialVersionUID = 1L;

      @Override
      public Dimension getPreferredSize() {
        // wide enough for the title and the space the border leaves before it
        final Dimension size = super.getPreferredSize();
        // Example: buttons needing 120 pixels under a border whose minimum width is 150 give a
        // width of 170.
        size.width = Math.max(size.width, border.getMinimumSize(this).width + TITLE_SPACE);
        return size;
      }
    };
    panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
    panel.setBorder(border);
    return panel;
  }

  /**
   * Adds a translated radio button to the group. Its action listener fires on every click,
   * including a click on the button already selected, which just sets the same value again.
   */
  private static JRadioButton radioButton(String key, boolean selected, ButtonGroup group, Runnable onSelect) {
    final JRadioButton button = new JTranslatedRadioButton(key, null, selected);
    button.addActionListener(e -> onSelect.run());
    group.add(button);
    return button;
  }

  /**
   * Stores the choices in the config file; the open charts follow the time axis at once.
   */
  private void store() {
    config.setUsedAxis(usedAxis);
    // Binder and metal are stored by their enum names.
    config.setBinderType(binderType.name());
    config.setMetalType(metalType.name());
    // Writes the whole settings file, not just these three entries.
    config.save();
  }
}
