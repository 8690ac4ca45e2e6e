/*
 * Configures the inherited display with data from Version, 45-pixel left and bottom offsets, black
 * text and an icon read from a resource found relative to Main.
 */
package de.syvalio.corr.gui;

import java.awt.Color;
import java.net.URL;

import javax.swing.ImageIcon;

public class About extends de.syvalio.post.gui.About {

	private static final long serialVersionUID = -2888500264763629105L;

	public About() {
		super(Version.getInstance());
	}

	@Override
	protected int getOffsetLeft() {
		return 45;
	}

	@Override
	protected int getYOffsetBottom() {
		return 45;
	}

	@Override
	protected Color getFontColor() {
		return Color.BLACK;
	}

	@Override
	protected ImageIcon getIcon() {
		ImageIcon icon = null;
		String imgName = "res/G_i_wufi_final.png";
		URL imgURL = Main.class.getResource(imgName);
		// A missing resource yields a null icon instead of an exception.
		if (imgURL != null) {
			icon = new ImageIcon(imgURL);
		}
		return icon;
	}

}
