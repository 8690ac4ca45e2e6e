/*
 * Applies one font to Swing's UI defaults, either from a name such as "Dialog-BOLD-12" or from a
 * ready Font. The name overload decodes the name and applies it only when an installed font family
 * contains the decoded name, and then it delegates to the Font overload. That overload rewrites
 * every FontUIResource default and also sets the look-and-feel's "defaultFont".
 */
package de.syvalio.gui;

import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.util.Enumeration;

import javax.swing.UIManager;
import javax.swing.plaf.FontUIResource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Helper class to set the default font of all Swing UI defaults
 *
 */
public final class FontUtil {
	private static final Logger logger = LoggerFactory.getLogger( FontUtil.class );

	private FontUtil() {
	}

	public static void setFont( String fontName ) {
		// A null or empty name returns without touching any UI default.
		if( fontName == null || fontName.isEmpty() ) {
			return;
		}
		// Font.decode reads the family, style and size from a string like "Arial-BOLD-12". Missing
		// parts fall back to plain style and size 12.
		Font decFont = Font.decode( fontName );
		String searchFont = decFont.getName();
		String[] fonts = GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
		// only apply the font if an installed family matches its name
		for( String f : fonts ) {
			// This is a substring test, so "Sans" matches an installed "DejaVu Sans".
			if( f.contains( searchFont ) ) {
				setFont( decFont );
				return;
			}
		}
	}

	/**
	 * A null font is ignored. Each UI default keeps its own style and size, so a bold 14-point
	 * title stays bold and 14-point in the new family.
	 */
	public static void setFont( Font font ) {
		if( font != null ) {
			Enumeration keys = UIManager.getDefaults().keys();
			while( keys.hasMoreElements() ) {
				Object key = keys.nextElement();
				Object value = UIManager.get( key );
				if( value instanceof FontUIResource ) {
					FontUIResource fr = (FontUIResource) value;
					logger.debug( "setting font to {}", fr );
					// deriveFont returns a plain Font, so the rewritten value is no longer a
					// FontUIResource.
					UIManager.put( key, font.deriveFont( fr.getStyle(), fr.getSize() ) );
				}
			}
			// The font is stored unchanged under "defaultFont", without a per-key style or size.
			UIManager.getLookAndFeelDefaults().put( "defaultFont", font );
		}
	}
}
