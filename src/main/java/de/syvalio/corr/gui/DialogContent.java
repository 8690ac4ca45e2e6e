/*
 * Supplies a content panel, a default button and a title.
 */
package de.syvalio.corr.gui;

import javax.swing.JButton;
import javax.swing.JPanel;

public interface DialogContent {

	JPanel getContentPane();

	JButton getDefaultButton();
	
	String getTitle();
}
