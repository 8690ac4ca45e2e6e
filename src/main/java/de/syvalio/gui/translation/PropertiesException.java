/*
 * Checked failure raised for a properties entry that can't be read as strings, or for a missing
 * key.
 */
package de.syvalio.gui.translation;

public class PropertiesException extends Exception {
	private static final long serialVersionUID = 3245052481543929108L;

	public PropertiesException( String s ) {
		super(s);
	}

	public PropertiesException() {
		super();
	}
}
