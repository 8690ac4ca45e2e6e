/*
 * Type for fields whose setValue accepts any Object, as the Invalid variants do.
 */
package de.syvalio.gui;

public interface InvalidField
{
	public void setValue(Object value);
}
