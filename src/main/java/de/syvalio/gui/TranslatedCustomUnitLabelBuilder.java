package de.syvalio.gui;

import de.syvalio.unit.helper.GuiUnitValue;

import javafx.beans.property.DoubleProperty;
import javafx.beans.property.SimpleDoubleProperty;

import org.jetbrains.annotations.NotNull;

/**
 * Builder for a unit label whose text comes from a translation key in place of the unit's name.
 * The name options therefore do not apply.
 */
public class TranslatedCustomUnitLabelBuilder extends TranslatedUnitLabelBuilder {

	@NotNull
	private String translationKey;
	/**
	 * The constructor always replaces this initial property.
	 */
	private DoubleProperty valueProperty = new SimpleDoubleProperty(0);
	private boolean insertAfterLabel = false;
	private boolean brackets = false;

	/**
	 * @param translationKey the translation key for the this text
	 * @param unit           the unit value of the unit that should be displayed
	 * @param valueProperty  the value that should be displayed
	 */
	public TranslatedCustomUnitLabelBuilder(@NotNull String translationKey, @NotNull GuiUnitValue unit, DoubleProperty valueProperty) {
		super(unit);
		this.translationKey = translationKey;
		this.valueProperty = valueProperty;
	}

	/**
	 * @param displaySymbol   true, if and only if the symbol should be displayed. Default: true
	 * @param insertAfterLabel true inserts the symbol after the label, false inserts it before
	 * @param brackets        true, if the symbol should be in brackets. Default: false
	 * @return this builder
	 */
	public TranslatedCustomUnitLabelBuilder displayCustomSymbol(boolean displaySymbol, boolean insertAfterLabel, boolean brackets) {
		this.displaySymbol = displaySymbol;
		this.insertAfterLabel = insertAfterLabel;
		this.brackets = brackets;
		return this;
	}

	@Override
	public TranslatedCustomUnitLabel createFX() {
		return new TranslatedCustomUnitLabel(create());
	}

	@Override
	public TranslatedCustomUnit create() {
		// The base builder's displayDot, displayUnit and numberFormat settings still take effect.
		// Only the name options are left out.
		return new TranslatedCustomUnit(translationKey, unit, valueProperty, displaySymbol, insertAfterLabel, brackets, displayDot, displayUnit, numberFormat);
	}

	@Override
	public TranslatedUnitLabelBuilder displayName(boolean displayName) {
		// The translated key takes the place of the unit name, so the call is rejected instead of
		// being silently ignored.
		throw new UnsupportedOperationException("not supported for TranslatedCustomUnitLabelBuilder");
	}

	@Override
	public TranslatedUnitLabelBuilder shortName(boolean shortName) {
		throw new UnsupportedOperationException("not supported for TranslatedCustomUnitLabelBuilder");
	}

}
