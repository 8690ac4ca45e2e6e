/*
 * Undecorated modal dialog that paints an image with the version text over it, sized to the image,
 * or to 400 by 250 pixels without one. Because it is modal, showing it blocks the caller until a
 * click or Escape hides it.
 */
package de.syvalio.post.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

/**
 * Splash dialog showing the program's image with its name and version drawn over it. A click or Escape closes it.
 */
public abstract class About extends JDialog {

  private static final long serialVersionUID = 1L;

  protected About(DefaultVersion version) {
    setModal(true);
    setUndecorated(true);
    // Called from this constructor, so a subclass's getIcon runs before that subclass's own fields
    // are initialized.
    final ImageIcon icon = getIcon();
    final JPanel panel = new JPanel() {
      private static final long serialVersionUID = 1L;

      @Override
      protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        if (icon != null) {
          icon.paintIcon(this, g, 0, 0);
        }
        final Graphics2D g2 = (Graphics2D) g;
        g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g2.setColor(getFontColor());
        g2.setFont(getFont().deriveFont(Font.BOLD, 14f));
        // The text baseline sits getYOffsetBottom pixels above the panel's bottom edge: an offset
        // of 20 on a panel 250 high puts it at y 230.
        g2.drawString(version.toString(), getOffsetLeft(), getHeight() - getYOffsetBottom());
      }
    };
    panel.setBackground(Color.WHITE);
    panel.setPreferredSize(icon == null ? new Dimension(400, 250) : new Dimension(icon.getIconWidth(), icon.getIconHeight()));
    panel.addMouseListener(new MouseAdapter() {
      @Override
      public void mouseClicked(MouseEvent e) {
        setVisible(false);
      }
    });
    // WHEN_IN_FOCUSED_WINDOW makes Escape work whichever component has the focus.
    panel.registerKeyboardAction(e -> setVisible(false), KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
        JComponent.WHEN_IN_FOCUSED_WINDOW);
    setContentPane(panel);
    pack();
    setLocationRelativeTo(null);
  }

  protected abstract int getOffsetLeft();

  protected abstract int getYOffsetBottom();

  protected abstract Color getFontColor();

  protected abstract ImageIcon getIcon();
}
