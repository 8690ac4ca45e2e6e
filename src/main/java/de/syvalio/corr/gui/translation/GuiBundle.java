/*
 * Declares an enum with no constants, so it offers no values.
 */
package de.syvalio.corr.gui.translation;

public enum GuiBundle {
;
}
