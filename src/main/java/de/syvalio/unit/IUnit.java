/*
 * Joins IUnitValue and IUnitDescription into one type without adding members.
 */
package de.syvalio.unit;

import de.syvalio.unit.helper.IUnitValue;

public interface IUnit extends IUnitValue, IUnitDescription {
}
