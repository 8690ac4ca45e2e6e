/*
 * Declares a serializable, cloneable quantity that is read in any unit, as a number or formatted
 * string, and set from a number or string in a given unit.
 */
package de.syvalio.unit.helper;

import de.syvalio.unit.Unit;

import java.io.Serializable;
import java.text.NumberFormat;

import org.jetbrains.annotations.NotNull;

public interface IUnitValue extends IDescription, Serializable {

	@NotNull
	Number getValue(final Unit unit);

	@NotNull
	String getValue(final Unit unit, final NumberFormat numberFormat);

	void setValue(@NotNull final Number value, final Unit from);

	void setValue(@NotNull final String value, final Unit from);

	void setConverterOverride(final IConverter converter);

	/**
	 * Sets the value from one unit and returns it read in another, in one call.
	 */
	String setAndGet(@NotNull final String value, final Unit from, final Unit to, final NumberFormat numberFormat);

	Number setAndGet(@NotNull final Number value, final Unit from, final Unit to);

	IUnitValue clone();

}
