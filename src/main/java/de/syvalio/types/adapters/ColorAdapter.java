/*
 * JAXB adapter that maps a Color to and from hex text.
 */
package de.syvalio.types.adapters;

import java.awt.Color;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Writes a {@link Color} as <code>#rrggbb</code>.
 */
public class ColorAdapter extends XmlAdapter<String, Color> {

	@Override
	public Color unmarshal(final String value) {
		return Color.decode(value.trim());
	}

	@Override
	public String marshal(final Color value) {
		// The mask drops alpha, so a translucent colour reads back opaque; for example, pure red
		// gives #ff0000.
		return String.format("#%06x", value.getRGB() & 0xffffff);
	}
}
