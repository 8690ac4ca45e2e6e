/*
 * Builds the text of a unit label from a translated key. The symbol, a colon and the value are
 * added according to the flags, and the result is stored in the inherited translation property.
 * The text is rebuilt on locale, unit and value changes. It is also rebuilt when the external
 * DoubleProperty changes; that value is first copied into the unit in Translator's current unit
 * system.
 */
package de.syvalio.gui;

import de.syvalio.Translator;
import de.syvalio.unit.Unit;
import de.syvalio.unit.helper.GuiUnitValue;

import java.text.NumberFormat;
import java.util.Locale;

import javafx.beans.property.DoubleProperty;

import org.jetbrains.annotations.NotNull;

/**
 * Custom implementation of the {@link TranslatedUnit} whose text starts with the translation of a given key.
 */
public class TranslatedCustomUnit extends TranslatedUnit {
    /**
     * External source of the shown value; each change is copied into unit before the text is
     * rebuilt.
     */
    private final DoubleProperty valueProperty;
    @NotNull
    private final String translationKey;
    /**
     * When true, the symbol comes right after the label and before the colon and value; when
     * false, it comes after the value.
     */
    private final boolean insertAfterLabel;
    private final boolean brackets;

    /**
     * @param displaySymbol
     *            whether to display the symbol
     * @param insertAfterLabel
     *            whether to display the symbol directly after the label
     * @param brackets
     *            whether to put the symbol into square brackets
     * @param displayDot
     *            whether to append a colon after the label
     * @param displayUnit
     *            whether to display the value
     */
    TranslatedCustomUnit(@NotNull String translationKey, @NotNull GuiUnitValue unit, @NotNull DoubleProperty valueProperty,
            boolean displaySymbol,  boolean insertAfterLabel, boolean brackets,
            boolean displayDot, boolean displayUnit, NumberFormat numberFormat) {
        // displayName and shortName are passed as false because the text starts with the
        // translated key instead.
        super(unit, false, false, displaySymbol, displayDot, displayUnit, numberFormat);
        this.translationKey = translationKey;
        this.insertAfterLabel = insertAfterLabel;
        this.brackets = brackets;
        this.valueProperty = valueProperty;
        // Seeds unit with the property's current value, so the first text shows it.
        this.unit.setValue(valueProperty.doubleValue(), Translator.unit());
        this.setTranslation(Translator.unit(), translationKey);


        // Runs when the external property changes; its value is copied into unit, then the text is
        // rebuilt.
        this.valueProperty.addListener((observable, oldValue, newValue) -> {
            this.unit.setValue(this.valueProperty.doubleValue(), Translator.unit());
            setTranslation(Translator.unit(), translationKey);
        });
    }

    /*
     * (non-Javadoc)
     * @see de.syvalio.LocaleListener#localeChanged(java.util.Locale, java.util.Locale)
     */
    @Override
    public void localeChanged(Locale oldLocale, Locale newLocale) {
        this.setTranslation(Translator.unit(), translationKey);
    }

    @Override
    public void unitChanged(Unit unit) {
        // The unit system passed in is used for the symbol and the value in place of
        // Translator.unit().
        this.setTranslation(unit, translationKey);
    }

    @Override
    public void valueChanged() {
        this.setTranslation(Translator.unit(), translationKey);
    }

    /**
     * The parameter unit is the unit system, and this.unit is the value. Example: if the key
     * translates to "Width", the symbol is "mm" and the value is 12.0, then with symbol,
     * insertAfterLabel, brackets, dot and value on, the text is "Width [mm]: 12.0". With
     * insertAfterLabel off it is "Width: 12.0 [mm]".
     */
    private void setTranslation(Unit unit, @NotNull String translationKey) {
        StringBuilder sb = new StringBuilder(64);
        sb.append(Translator.translate(translationKey));
        if (displaySymbol && insertAfterLabel) {
            if (brackets) {
                sb.append(" [").append(this.unit.getSymbol(unit)).append("]");
            } else {
                sb.append(" ").append(this.unit.getSymbol(unit));
            }
        }
        if (displayDot) {
            sb.append(":");
        }
        if (displayUnit) {
            // The value counts as empty if it equals Translator.EMPTY in either the IP or the SI
            // system; the placeholder is then added with no space before it.
            if (Translator.EMPTY.compareTo(Double.valueOf(this.unit.getValue(Unit.IP).doubleValue())) == 0 ||
                    Translator.EMPTY.compareTo(Double.valueOf(this.unit.getValue(Unit.SI).doubleValue())) == 0) {
                sb.append("____");
            } else {
                if (numberFormat == null) {
                    // Without a format the raw double is appended; for example, 12 appears as
                    // "12.0".
                    sb.append(" ").append(this.unit.getValue(unit).doubleValue());
                } else {
                    sb.append(" ").append(this.unit.getValue(unit, numberFormat));
                }
            }
        }
        if (displaySymbol && !insertAfterLabel) {
            if (brackets) {
                sb.append(" [").append(this.unit.getSymbol(unit)).append("]");
            } else {
                sb.append(" ").append(this.unit.getSymbol(unit));
            }
        }
        // Setting the property notifies its listeners, such as labels bound to it.
        translation.set(sb.toString());

    }


}
