/*
 * Lays out and paints a JLabel in a space turned a quarter turn counter-clockwise, so its text
 * reads upwards. The size methods swap the width and height of the BasicLabelUI sizes. paint
 * rotates a copy of the graphics, builds the view rectangle in turned coordinates and hands it to
 * the inherited layoutCL and text painters.
 */
package de.syvalio.corr;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.plaf.basic.BasicHTML;
import javax.swing.plaf.basic.BasicLabelUI;
import javax.swing.text.View;

/**
 * Paints a label turned by 90 degrees counter-clockwise (read from bottom to top), for vertical axis captions.
 */
public class VerticalLabelUI extends BasicLabelUI {

    @Override
    public Dimension getPreferredSize(JComponent c) {
        // Swaps the unturned size: text needing 80 by 14 pixels gives a component 14 wide and 80
        // high.
        return turn(super.getPreferredSize(c));
    }

    /** The turned preferred size: BasicLabelUI derives the minimum from the preferred size, which is turned already. */
    @Override
    public Dimension getMinimumSize(JComponent c) {
        return getPreferredSize(c);
    }

    @Override
    public Dimension getMaximumSize(JComponent c) {
        // The maximum equals the turned preferred size, so layouts that respect maximums do not
        // stretch the caption.
        return getPreferredSize(c);
    }

    private static Dimension turn(Dimension size) {
        return size == null ? null : new Dimension(size.height, size.width);
    }

    @Override
    public void paint(Graphics g, JComponent c) {
        final JLabel label = (JLabel) c;
        final String text = label.getText();
        final Icon icon = label.isEnabled() ? label.getIcon() : label.getDisabledIcon();
        if (icon == null && text == null) {
            return;
        }
        // Rotates a copy so the caller's graphics keep their transform; the finally block releases
        // the copy.
        final Graphics2D g2 = (Graphics2D) g.create();
        try {
            // turned space: x runs up the component, y runs from its left to its right
            g2.translate(0, c.getHeight());
            // A turned point (x, y) lands on the device point (y, height - x).
            g2.rotate(-Math.PI / 2);

            final Insets insets = c.getInsets();
            // The insets swap roles: the bottom inset is the turned x offset and the left inset
            // the y offset. For a 20 by 100 label with insets of 2 this gives (2, 2, 96, 16).
            final Rectangle viewR = new Rectangle(insets.bottom, insets.left,
                    c.getHeight() - insets.bottom - insets.top, c.getWidth() - insets.left - insets.right);
            final Rectangle iconR = new Rectangle();
            final Rectangle textR = new Rectangle();
            final FontMetrics fm = g2.getFontMetrics(label.getFont());
            final String clippedText = layoutCL(label, fm, text, icon, viewR, iconR, textR);

            if (icon != null) {
                icon.paintIcon(c, g2, iconR.x, iconR.y);
            }
            if (text != null) {
                final View view = (View) c.getClientProperty(BasicHTML.propertyKey);
                if (view != null) {
                    view.paint(g2, textR);
                } else if (label.isEnabled()) {
                    // drawString expects the baseline, so the ascent is added to the top of the
                    // text rectangle.
                    paintEnabledText(label, g2, clippedText, textR.x, textR.y + fm.getAscent());
                } else {
                    paintDisabledText(label, g2, clippedText, textR.x, textR.y + fm.getAscent());
                }
            }
        } finally {
            g2.dispose();
        }
    }
}
