/*
 * Gives long and short display names that vary with the given Unit.
 */
package de.syvalio.unit;

import de.syvalio.unit.helper.IDescription;

import org.jetbrains.annotations.NotNull;

public interface IUnitDescription extends IDescription {
    @NotNull
    String getLongName(Unit unit);

    @NotNull
    String getShortName(Unit unit);
}
