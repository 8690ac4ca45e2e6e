/*
 * Declares a lookup giving a non-null symbol string for a unit.
 */
package de.syvalio.unit.helper;

import de.syvalio.unit.Unit;

import org.jetbrains.annotations.NotNull;

public interface IDescription {

	@NotNull
	String getSymbol(final Unit unit);

}
