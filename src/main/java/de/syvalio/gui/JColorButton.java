package de.syvalio.gui;

import de.syvalio.Translator;
import de.syvalio.gui.util.GuiUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.io.Serializable;

import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleObjectProperty;
import javafx.beans.value.ObservableValue;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JColorChooser;
import javax.swing.JDialog;

/**
 * A button showing a color which opens a color chooser dialog when clicked.
 * The colorProperty holds a Swing color and may be null. A color picked in the dialog
 * is also reported to PropertyChangeListeners as property "color".
 */
public class JColorButton extends JTranslatedButton implements Icon
{
	private static final long serialVersionUID = -1371926306771275897L;
	/**
	 * One chooser is shared by all buttons; each click first sets it to that button's color.
	 */
	private static final JColorChooser CHOOSER = new JColorChooser();
	private static final String DEFAULT_TEXT = " ";

	private ActionListener colorListener;

	private final ObjectProperty<Color> color = new SimpleObjectProperty<>();

	/**
	 * Creates a color button without a color.
	 */
	public JColorButton()
	{
		this(null, null);
	}

	/**
	 * Creates a color button with the specified color.
	 * 
	 * @param defaultColor the color of the button
	 */
	public JColorButton(final Color defaultColor)
	{
		this(null, defaultColor);
	}

	/**
	 * Creates a color button with the specified image.
	 * 
	 * @param image the image of the button.
	 */
	public JColorButton(final Icon image)
	{
		this(image, null);
	}

	/**
	 * Creates a JColorButton with the properties from the specified <code>Action</code>.
	 * 
	 * @param action the <code>Action</code> used to specify the new button
	 */
	public JColorButton(final Action action)
	{
		super(action);
		// Set after super(action), which would otherwise show the action's name.
		setText(DEFAULT_TEXT);
		init();
	}

	public JColorButton(final Icon image, final Color defaultColor)
	{
		super(DEFAULT_TEXT, image);
		init();
		if(defaultColor != null)
		{
			setColor(defaultColor);
		}
	}

	private void init()
	{
		colorListener = new ColorListener(this);
		setName("colorButton");
		addActionListener(colorListener);
		// The color property drives the background; a null color gives a null background, which
		// Swing takes from the parent.
		this.color.addListener((ObservableValue<? extends Color> observable, Color oldValue, Color newValue) ->
		{
			super.setBackground(newValue);
		});
	}

	@Override
	public void paintComponent(final Graphics g)
	{
		// Only the background is painted: no text, icon or border.
		g.setColor(getBackground());
		g.fillRect(0, 0, getSize().width, getSize().height);
	}

	/**
	 * Sets the current color of the color button to be the specified color.
	 * 
	 * @param c the color to be set as the current color.
	 */
	public final void setColor(final Color c)
	{
		this.color.set(c);
	}

	public ObjectProperty<Color> colorProperty()
	{
		return color;
	}

	/**
	 * Returns the current color of the color button.
	 * 
	 * @return the current color of the color button.
	 */
	public Color getColor()
	{
		return this.color.get();
	}

	/**
	 * Only the click listener is removed; the property listener stays.
	 */
	public void close()
	{
		removeActionListener(colorListener);
	}

	@Override
	public void paintIcon(final Component c, final Graphics g, final int x, final int y)
	{}

	@Override
	public int getIconWidth()
	{
		return getSize().width;
	}

	@Override
	public int getIconHeight()
	{
		return getSize().height;
	}

	/**
	 * Helper class to watch changes in a JColorChooser.
	 */
	class ColorTracker implements ActionListener, Serializable
	{
		private static final long serialVersionUID = 7948366916988314947L;
		private final JColorChooser chooser;
		Color color;

		ColorTracker(final JColorChooser chooser)
		{
			this.chooser = chooser;
		}

		@Override
		public void actionPerformed(final ActionEvent e)
		{
			// Called only by the dialog's OK button, so color stays null on cancel.
			this.color = this.chooser.getColor();
		}

		Color getColor()
		{
			return this.color;
		}
	}

	/**
	 * Helper class to close a JColorChooser
	 */
	static class DisposeOnClose extends ComponentAdapter implements Serializable
	{
		private static final long serialVersionUID = 6429004759158669885L;

		@Override
		public void componentHidden(final ComponentEvent e)
		{
			// Each click builds a new dialog; it is disposed when hidden so it does not stay
			// allocated.
			final Window w = (Window)e.getComponent();
			w.dispose();
		}
	}

	/**
	 * Helper class to show a JColorChooser dialog on click.
	 */
	private class ColorListener implements ActionListener
	{
		private final Component component;

		ColorListener(final Component c)
		{
			this.component = c;
		}

		@Override
		public void actionPerformed(final ActionEvent e)
		{
			final Color oldColor = JColorButton.this.color.get();
			// pick a new color
			final JColorChooser pane = CHOOSER;
			pane.setColor(oldColor);

			// bring up the dialog
			final ColorTracker ok = new ColorTracker(pane);
			final JDialog dialog = JColorChooser.createDialog(this.component, Translator.translate("color.choose"), true, pane, ok, null);
			dialog.addComponentListener(new DisposeOnClose());
			GuiUtil.adjustScreen(GuiUtil.getMonitorNumber(this.component), dialog);
			// The dialog is modal, so this blocks until it closes and ok holds the result
			// afterwards.
			dialog.setVisible(true);

			// Check if a new color was chosen and if so apply it
			final Color newColor = ok.getColor();
			// Cancel (null) or the same color changes nothing. The property change event "color"
			// is fired after the property is set.
			if(newColor != null && !newColor.equals(oldColor))
			{
				JColorButton.this.color.set(newColor);
				JColorButton.this.firePropertyChange("color", oldColor, newColor);
			}
		}
	}
}
