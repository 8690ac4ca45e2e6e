/*
 * Collects display options through chained setters that each return the builder. create() passes
 * the options to a new TranslatedUnit and wraps it in a JTranslatedUnitLabel. createEmpty skips
 * the builder and uses a fixed set of options.
 */
package de.syvalio.gui;

import de.syvalio.unit.helper.GuiUnitValue;

import java.text.NumberFormat;

/**
 * Builder for a {@link JTranslatedUnitLabel}.
 */
@Deprecated
public class JTranslatedUnitLabelBuilder {
    /**
     * Fixed at construction; each create() call builds a new TranslatedUnit for this same unit
     * value.
     */
    private final GuiUnitValue unit;
    /**
     * By default the name and the symbol are shown, and the short name, dot and value are not.
     */
    private boolean displayName = true;
    private boolean shortName = false;
    private boolean displaySymbol = true;
    private boolean displayDot = false;
    private boolean displayUnit = false;
    /**
     * A null format is passed through to TranslatedUnit unchanged.
     */
    private NumberFormat numberFormat = null;

    public JTranslatedUnitLabelBuilder(GuiUnitValue unit) {
        this.unit = unit;
    }

    public JTranslatedUnitLabelBuilder displayName(boolean displayName) {
        this.displayName = displayName;
        return this;
    }

    public JTranslatedUnitLabelBuilder shortName(boolean shortName) {
        this.shortName = shortName;
        return this;
    }

    public JTranslatedUnitLabelBuilder displaySymbol(boolean displaySymbol) {
        this.displaySymbol = displaySymbol;
        return this;
    }

    public JTranslatedUnitLabelBuilder displayDot(boolean displayDot) {
        this.displayDot = displayDot;
        return this;
    }

    public JTranslatedUnitLabelBuilder displayUnit(boolean displayUnit) {
        this.displayUnit = displayUnit;
        return this;
    }

    public JTranslatedUnitLabelBuilder numberFormat(NumberFormat numberFormat) {
        this.numberFormat = numberFormat;
        return this;
    }

    public JTranslatedUnitLabel create() {
        // The arguments are positional and must stay in the TranslatedUnit order: unit,
        // displayName, shortName, displaySymbol, displayDot, displayUnit, numberFormat.
        return new JTranslatedUnitLabel(new TranslatedUnit(unit, displayName, shortName, displaySymbol, displayDot,
                displayUnit, numberFormat));
    }

    public static JTranslatedUnitLabel createEmpty(GuiUnitValue unit, NumberFormat numberFormat) {
        // Name off, short name on, symbol off, dot off and value on, so the label shows only the
        // value formatted with the given format.
        return new JTranslatedUnitLabel(new TranslatedUnit(unit, false, true, false, false, true,
                numberFormat));
    }

}
