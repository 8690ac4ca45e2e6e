/*
 * Holds the shared quantity descriptions as constants, plus four helpers that build caption parts
 * from any description. Each helper reads the program's current unit from Translator at call time,
 * so captions follow the unit and language in force. symbol returns the short name, while unit
 * wraps the description's symbol in brackets.
 */
package de.syvalio.unit;

import de.syvalio.Translator;
import de.syvalio.gui.translation.FormattedTranslationKey;
import de.syvalio.gui.translation.TranslationKey;

import org.jetbrains.annotations.NotNull;

/**
 * The quantities of the axis and column captions, and the captions made of them (translated when asked).
 */
public class UnitDescription {

    public static final IUnitDescription HOUR = new DefaultUnitDescription("time", "unit.hour");
    public static final IUnitDescription NONE = new DefaultUnitDescription(null, "unit.none");
    public static final IUnitDescription TEMPERATURE = new DefaultUnitDescription("temperature", "unit.celsius");
    public static final IUnitDescription RELATIVE_HUMIDITY_PERCENT = new DefaultUnitDescription(
            "relativeHumidity", "unit.percent");
    public static final IUnitDescription WATER_CONTENT = new DefaultUnitDescription(
            "waterContent", "unit.kilogram.per.cubic.meter");
    public static final IUnitDescription MILLI_METER = new DefaultUnitDescription(null, "unit.milli.meter");
    /**
     * The unit text is a slash format of two keys, each translated on its own; with no name key,
     * full gives only the bracketed unit.
     */
    public static final IUnitDescription MILLI_METER_PER_YEAR = new DefaultUnitDescription(
            null, new FormattedTranslationKey("%s/%s", new Object[] {
                    new TranslationKey("unit.milli.meter"),
                    new TranslationKey("unit.year") }));

    protected UnitDescription() {
    }

    public static String name(@NotNull final IUnitDescription description) {
        return description.getLongName(Translator.unit());
    }

    public static String symbol(@NotNull final IUnitDescription description) {
        return description.getShortName(Translator.unit());
    }

    public static String unit(@NotNull final IUnitDescription description) {
        return "[" + description.getSymbol(Translator.unit()) + "]";
    }

    public static String full(@NotNull final IUnitDescription description) {
        final String name = name(description);
        // For example, TEMPERATURE gives its translated name, a space and the bracketed symbol,
        // while NONE has an empty name and gives only the bracket.
        return name.isEmpty() ? unit(description) : name + " " + unit(description);
    }
}
