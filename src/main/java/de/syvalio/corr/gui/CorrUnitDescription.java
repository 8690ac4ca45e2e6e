/*
 * Adds shared unit description constants for corrosion results: current density, which also
 * carries an index key, micrometre, year, and micrometre per year.
 */
package de.syvalio.corr.gui;

import de.syvalio.gui.translation.FormattedTranslationKey;
import de.syvalio.gui.translation.TranslationKey;
import de.syvalio.unit.DefaultUnitDescription;
import de.syvalio.unit.IUnitDescription;
import de.syvalio.unit.UnitDescription;

public class CorrUnitDescription extends UnitDescription {

	public static final IUnitDescription CURRENT_DENSITY = new DefaultUnitDescription(
			"indexICorr", "unit.milli.ampere.per.square.meter");
	public static final IUnitDescription MICRO_METER = new DefaultUnitDescription(
			null, new TranslationKey("unit.micro.meter"));
	/**
	 * The label joins the two translated keys with a slash through the "%s/%s" pattern, so both
	 * parts follow the active translation.
	 */
	public static final IUnitDescription MICRO_METER_PER_YEAR = new DefaultUnitDescription(
			null, new FormattedTranslationKey("%s/%s", new Object[] {
					new TranslationKey("unit.micro.meter"),
					new TranslationKey("unit.year") }));
	public static final IUnitDescription YEAR = new DefaultUnitDescription(
			null, new TranslationKey("unit.year"));

}
