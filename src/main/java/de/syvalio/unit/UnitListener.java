/*
 * Callbacks for a change of Unit and for a value change.
 */
package de.syvalio.unit;

public interface UnitListener {
    void unitChanged( Unit unit );

    void valueChanged();
}
