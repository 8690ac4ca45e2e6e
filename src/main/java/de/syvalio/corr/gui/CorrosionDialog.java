/*
 * Builds an input panel where binder and metal are picked with radio buttons and the chosen
 * binder's image is shown framed by axis labels for current density, relative humidity,
 * temperature and water content. Both choices live in local properties bound bidirectionally to
 * the case type, so a click updates the case, and a binder change from either side swaps the
 * image. Each binder change or resize starts a fresh background worker, interrupting the previous
 * one, which fits the image into the space left over and shows it. A resize also hides the image
 * and labels until that worker finishes.
 */
package de.syvalio.corr.gui;

import de.syvalio.Translator;
import de.syvalio.corr.BinderType;
import de.syvalio.corr.CorrConfig;
import de.syvalio.corr.MetalType;
import de.syvalio.corr.VerticalLabelUI;
import de.syvalio.corr.types.CorrCaseType;
import de.syvalio.gui.HTMLLabel;
import de.syvalio.gui.JTranslatedRadioButton;
import de.syvalio.post.gui.InputDialog;
import de.syvalio.unit.UnitDescription;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import javafx.beans.binding.Bindings;
import javafx.beans.property.Property;
import javafx.beans.property.SimpleObjectProperty;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

public class CorrosionDialog extends InputDialog implements ComponentListener {

	/**
	 * Shows the scaled binder image; each finished ImageBinder run replaces its icon.
	 */
	private final JLabel binder = new JLabel();
	/**
	 * Starts at the config default, but the binding in the constructor overwrites it with the
	 * case's value.
	 */
	private final Property<MetalType> metalType = new SimpleObjectProperty<>(
			CorrConfig.getInstance().getMetalType());
	private final Property<BinderType> binderType = new SimpleObjectProperty<>(
			CorrConfig.getInstance().getBinderType());
	/**
	 * Unscaled image of the current binder, read by ImageBinder on its worker thread.
	 */
	private Image binderImage;
	private final JLabel axisLabelRightBottom;
	private final JLabel axisLabelLeftBottom;
	private final JLabel axisLabelButtom;
	/**
	 * Kept as a field because ImageBinder subtracts its height from the space for the image.
	 */
	private final JPanel pBinder;
	private final JLabel axisLabelLeftTop;
	/**
	 * Most recent image worker, kept so the next update can interrupt it.
	 */
	private Thread imageThread;

	public CorrosionDialog(CorrCaseType caseType) {
		super(new GridBagLayout());
		// bindBidirectional first copies the case's value into the local property, so the buttons
		// created below select the case's binder and metal.
		Bindings.bindBidirectional(this.metalType, caseType.metalTypeProperty());
		Bindings.bindBidirectional(this.binderType, caseType.binderTypeProperty());
		GridBagConstraints c = new GridBagConstraints();

		// Binder panel sits top left at grid cell (0,0); c is reused for later panels, so its
		// weight, fill and anchor carry over unless reset.
		pBinder = new JPanel(new GridBagLayout());
		{
			c.gridx = 0;
			c.gridy = 0;
			c.weightx = 0.5;
			c.weighty = 0;
			c.ipadx = 0;
			c.ipady = 0;
			c.fill = GridBagConstraints.BOTH;
			c.insets = new Insets(0, 0, 4, 4);
			c.anchor = GridBagConstraints.FIRST_LINE_START;
			add(pBinder, c);

			pBinder.setBorder(BorderFactory.createTitledBorder(Translator
					.translate("binder.type")));
			{
				ButtonGroup bgBinder = new ButtonGroup();

				GridBagConstraints cBinder = new GridBagConstraints();
				cBinder.insets = new Insets(4, 4, 4, 4);
				cBinder.anchor = GridBagConstraints.FIRST_LINE_START;
				cBinder.weightx = 0.5;

				// Grid: gypsum and lime-gypsum in column 0, lime-pozzolana and lime-cocciopesto in
				// column 1, concrete in column 2.
				JRadioButton rbG = new BinderRadioButton(BinderType.GYPSUM);
				bgBinder.add(rbG);
				cBinder.gridx = 0;
				cBinder.gridy = 0;
				pBinder.add(rbG, cBinder);

				JRadioButton rbLG = new BinderRadioButton(
						BinderType.LIME_GYPSUM);
				bgBinder.add(rbLG);
				cBinder.gridy++;
				pBinder.add(rbLG, cBinder);

				JRadioButton rbLP = new BinderRadioButton(
						BinderType.LIME_POZZOLANA);
				bgBinder.add(rbLP);
				pBinder.add(rbLP);
				cBinder.gridx = 1;
				cBinder.gridy = 0;
				pBinder.add(rbLP, cBinder);

				JRadioButton rbLCP = new BinderRadioButton(
						BinderType.LIME_COCCIOPESTO);
				bgBinder.add(rbLCP);
				cBinder.gridx = 1;
				cBinder.gridy = 1;
				pBinder.add(rbLCP, cBinder);

				JRadioButton rbCON = new BinderRadioButton(BinderType.CONCRETE);
				// Concrete stays in the group but is disabled, so it can be shown as selected
				// without being clickable.
				rbCON.setEnabled(false);
				bgBinder.add(rbCON);
				cBinder.gridx = 2;
				cBinder.gridy = 0;
				pBinder.add(rbCON, cBinder);
				// Loads the current binder's image once, because the listener below fires only on
				// later changes.
				updateBinderType(binderType.getValue());
				this.binderType.addListener((observable, oldValue, newValue) -> {
					updateBinderType(newValue);
				});
			}

		}

		// Metal panel goes to cell (1,0) and inherits weightx 0.5, fill BOTH and the anchor from
		// the binder panel; its insets mirror the binder panel's.
		final JPanel pMetal = new JPanel(new GridBagLayout());
		{
			pMetal.setBorder(BorderFactory.createTitledBorder(Translator
					.translate("metalType")));

			final GridBagConstraints cMetal = new GridBagConstraints();
			cMetal.insets = new Insets(4, 4, 4, 4);

			c.insets = new Insets(0, 4, 4, 0);
			c.gridx = 1;
			c.gridy = 0;
			add(pMetal, c);

			ButtonGroup bgMetal = new ButtonGroup();

			JRadioButton rbCarbon = new MetalRadioButton(
					MetalType.CARBON_STEEL);
			bgMetal.add(rbCarbon);
			cMetal.gridx = 0;
			cMetal.gridy = 0;
			cMetal.weightx = 0.5;
			cMetal.anchor = GridBagConstraints.FIRST_LINE_START;

			pMetal.add(rbCarbon, cMetal);

			final JRadioButton rbStainless = new MetalRadioButton(
					MetalType.STAINLESS_STEEL);
			// Stainless steel and titanium are disabled, so only carbon steel can be chosen by
			// clicking.
			rbStainless.setEnabled(false);
			bgMetal.add(rbStainless);
			cMetal.gridx = 0;
			cMetal.gridy = 1;
			pMetal.add(rbStainless, cMetal);

			final JRadioButton rbTitanium = new MetalRadioButton(
					MetalType.TITANIUM);
			rbTitanium.setEnabled(false);
			bgMetal.add(rbTitanium);
			cMetal.gridx = 1;
			cMetal.gridy = 0;
			pMetal.add(rbTitanium, cMetal);

		}

		final JPanel pCorrConditions = new JPanel(new GridBagLayout());
		{
			final GridBagConstraints cc = new GridBagConstraints();
			cc.insets = new Insets(4, 4, 4, 4);
			Font sanSerif = new Font(Font.SANS_SERIF, Font.PLAIN, 14);
			{
				// Left column stacks current density above relative humidity; VerticalLabelUI is
				// applied to both left labels and the right label.
				axisLabelLeftTop = new HTMLLabel(UnitDescription.full(CorrUnitDescription.CURRENT_DENSITY));
				axisLabelLeftTop.setFont(sanSerif);
				axisLabelLeftTop.setUI(new VerticalLabelUI());
				cc.weighty = 0.1;
				cc.gridx = 0;
				cc.gridy = 0;
				pCorrConditions.add(axisLabelLeftTop, cc);
			}

			{
				axisLabelLeftBottom = new HTMLLabel(UnitDescription.full(UnitDescription.RELATIVE_HUMIDITY_PERCENT));
				axisLabelLeftBottom.setFont(sanSerif);
				axisLabelLeftBottom.setUI(new VerticalLabelUI());
				// 1 - 0.1 gives 0.9, so the humidity label takes most of the extra height in the
				// left column.
				cc.weighty = 1 - cc.weighty;
				cc.gridx = 0;
				cc.gridy = 1;
				pCorrConditions.add(axisLabelLeftBottom, cc);
			}

			{
				axisLabelButtom = new HTMLLabel(UnitDescription.full(UnitDescription.TEMPERATURE));
				axisLabelButtom.setFont(sanSerif);
				cc.weighty = 1;
				cc.gridx = 1;
				cc.gridy = 2;
				pCorrConditions.add(axisLabelButtom, cc);
			}

			{
				axisLabelRightBottom = new HTMLLabel(UnitDescription.full(UnitDescription.WATER_CONTENT));
				axisLabelRightBottom.setFont(sanSerif);
				axisLabelRightBottom.setUI(new VerticalLabelUI());
				cc.gridx = 2;
				cc.gridy = 1;
				pCorrConditions.add(axisLabelRightBottom, cc);
			}

			{
				// The image spans rows 0 and 1 of column 1 between the side labels, with the
				// temperature label below in row 2.
				binder.setToolTipText(Translator
						.translate("binder.icon.tooltip"));
				binder.setMinimumSize(new Dimension(250, 250));
				cc.gridx = 1;
				cc.gridy = 0;
				cc.gridheight = 2;
				pCorrConditions.add(binder, cc);
			}
		}

		// The conditions panel spans both columns of row 1 and takes all spare width and height.
		c.gridx = 0;
		c.gridy = 1;
		c.gridwidth = 2;
		c.weightx = 1;
		c.weighty = 1;
		c.anchor = GridBagConstraints.CENTER;
		c.fill = GridBagConstraints.BOTH;
		add(pCorrConditions, c);

		// The dialog listens to its own resizes so the image is rescaled to fit.
		addComponentListener(this);
	}

	/**
	 * Called once from the constructor and then by the property listener on each binder change.
	 */
	private void updateBinderType(final BinderType binderType) {
		this.binderImage = binderType.image();
		updateBinderImage();
	}

	/**
	 * Hides the image and labels until the new worker has scaled the image to the new size.
	 */
	@Override
	public void componentResized(ComponentEvent e) {
		setElementsVisible(false);
		updateBinderImage();
	}

	/**
	 * Interrupting only sets a flag that the old worker checks between steps; the new thread is
	 * started later through the event queue.
	 */
	private void updateBinderImage() {
		if (imageThread != null) {
			imageThread.interrupt();
		}
		imageThread = new Thread(new ImageBinder());
		SwingUtilities.invokeLater(imageThread::start);
	}

	@Override
	public void componentMoved(ComponentEvent e) {
	}

	@Override
	public void componentShown(ComponentEvent e) {
	}

	@Override
	public void componentHidden(ComponentEvent e) {
	}

	/**
	 * Shows or hides the image and all four axis labels together.
	 */
	private void setElementsVisible(boolean visible) {
		binder.setVisible(visible);
		if (axisLabelButtom != null) {
			axisLabelButtom.setVisible(visible);
			axisLabelRightBottom.setVisible(visible);
			axisLabelLeftBottom.setVisible(visible);
			axisLabelLeftTop.setVisible(visible);
		}
	}

	/**
	 * Fits the image into the dialog size minus the side labels, the bottom label, the binder
	 * panel and a 40-pixel margin each way. For example, 800x600 with 20-pixel side labels, a
	 * 20-pixel bottom label and an 80-pixel binder panel gives 720x460.
	 */
	private class ImageBinder implements Runnable {

		@Override
		public void run() {
			// Skips the work while the labels are unassigned, as when the constructor requests an
			// image before creating them.
			if (axisLabelButtom != null) {
				Dimension dim = getSize();
				dim.width -= axisLabelLeftBottom.getWidth()
						+ axisLabelRightBottom.getWidth() + 40;
				dim.height -= axisLabelButtom.getHeight()
						+ pBinder.getHeight() + 40;
				binder.setSize(dim);
				// Checked before and after the slow scaling step, so a run replaced by a newer
				// update never sets a stale icon.
				if (!Thread.interrupted()) {
					Image image = ImageLoader.scaleImage(binderImage,
							dim.width, dim.height);
					if (!Thread.interrupted()) {
						binder.setIcon(new ImageIcon(image));
						setElementsVisible(true);
					}
				}
			}
		}

	}

	/**
	 * Takes its text from the binder's translation key and starts selected if its binder is the
	 * current value. A click writes the property, which updates the case and, through the
	 * listener, the image.
	 */
	private class BinderRadioButton extends JTranslatedRadioButton {
		/**
		 * generated Serial ID
		 */
		private static final long serialVersionUID = 6306055916443719952L;

		public BinderRadioButton(BinderType type) {
			super(type.translationKey());
			setSelected(type == CorrosionDialog.this.binderType.getValue());
			addActionListener(event -> CorrosionDialog.this.binderType.setValue(type));
		}
	}

	/**
	 * Same pattern for the metal. No listener here reacts to the value, so it only reaches the
	 * case through the binding.
	 */
	private class MetalRadioButton extends JTranslatedRadioButton {

		private static final long serialVersionUID = -6044816867155582460L;

		public MetalRadioButton(final MetalType type) {
			super(type.translationKey());
			setSelected(type == CorrosionDialog.this.metalType.getValue());
			addActionListener(event -> CorrosionDialog.this.metalType.setValue(type));
		}
	}

}
