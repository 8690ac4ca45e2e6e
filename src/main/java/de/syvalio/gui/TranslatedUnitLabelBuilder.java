package de.syvalio.gui;

import de.syvalio.gui.fx.TranslatedUnitLabel;
import de.syvalio.unit.helper.GuiUnitValue;

import java.text.NumberFormat;

/**
 * Collects display options. Each create() builds a new TranslatedUnit from the current options, so
 * one builder can produce several labels. The defaults give name and symbol, for example "Length
 * [m]".
 */
public class TranslatedUnitLabelBuilder
{
  /**
   * A null unit is not rejected here. create() fails on it when it registers the unit listener.
   */
  protected final GuiUnitValue unit;
  protected boolean displayName = true;
  protected boolean shortName = false;
  protected boolean displaySymbol = true;
  protected boolean displayDot = false;
  protected boolean displayUnit = false;
  protected NumberFormat numberFormat = null;

  /**
   * @param unit the unit value of the unit that should be displayed
   */
  public TranslatedUnitLabelBuilder(GuiUnitValue unit)
  {
    this.unit = unit;
  }

  /**
   * @param displayName true, if and only if the name of the unit should be displayed. Default: true
   * @return this builder
   */
  public TranslatedUnitLabelBuilder displayName(boolean displayName)
  {
    this.displayName = displayName;
    return this;
  }

  /**
   * @param shortName true, if the short name should be used, false, otherwise
   * @return this builder
   */
  public TranslatedUnitLabelBuilder shortName(boolean shortName)
  {
    this.shortName = shortName;
    return this;
  }

  /**
   * @param displaySymbol true, if and only if the symbol of the unit should be displayed. Default: true
   * @return this builder
   */
  public TranslatedUnitLabelBuilder displaySymbol(boolean displaySymbol)
  {
    this.displaySymbol = displaySymbol;
    return this;
  }

  /**
   * @param displayDot true, if and only if a <code>:</code> should follow the name and symbol. Default: false
   * @return this builder
   */
  public TranslatedUnitLabelBuilder displayDot(boolean displayDot)
  {
    this.displayDot = displayDot;
    return this;
  }

  /**
   * @param displayUnit true, if and only if the value should be appended. Default: false
   * @return this builder
   */
  public TranslatedUnitLabelBuilder displayUnit(boolean displayUnit)
  {
    this.displayUnit = displayUnit;
    return this;
  }

  /**
   * @param numberFormat the number format that should be used. If null, default Double.toString() will be used.
   *                     Default: null
   * @return this builder
   */
  public TranslatedUnitLabelBuilder numberFormat(NumberFormat numberFormat)
  {
    // A null format falls back to Double.toString.
    this.numberFormat = numberFormat;
    return this;
  }

  public TranslatedUnitLabel createFX()
  {
    return new TranslatedUnitLabel(this.create());
  }

  /**
   * Same as createFX but wrapped in a Swing label. Both share the same text logic.
   */
  public JTranslatedUnitLabel createSwing()
  {
    return new JTranslatedUnitLabel(this.create());
  }

  public TranslatedUnit create()
  {
    return new TranslatedUnit(this.unit, this.displayName, this.shortName, this.displaySymbol, this.displayDot, this.displayUnit,
            this.numberFormat);
  }

  /**
   * does the same as {@link #createEmpty(GuiUnitValue, NumberFormat)} but creates an {@link TranslatedUnitLabel}
   *
   * @param unit         the unit value of the unit that should be displayed
   * @param numberFormat the number format that should be used. If null, default Double.toString() will be used.
   * @return the created label
   */
  public static TranslatedUnitLabel createEmptyFX(GuiUnitValue unit, NumberFormat numberFormat)
  {
    return new TranslatedUnitLabel(createEmpty(unit, numberFormat));
  }

  /**
   * does the same as {@link #createEmpty(GuiUnitValue, NumberFormat)} but creates an {@link JTranslatedUnitLabel}
   *
   * @param unit         the unit value of the unit that should be displayed
   * @param numberFormat the number format that should be used. If null, default Double.toString() will be used.
   * @return the created label
   */
  public static JTranslatedUnitLabel createEmptySwing(GuiUnitValue unit, NumberFormat numberFormat)
  {
    return new JTranslatedUnitLabel(createEmpty(unit, numberFormat));
  }

  /**
   * @param unit         the unit value of the unit that should be displayed
   * @param numberFormat the number format that should be used. If null, default Double.toString() will be used.
   * @return the unit that only displays the value, without name or symbol
   */
  public static TranslatedUnit createEmpty(GuiUnitValue unit, NumberFormat numberFormat)
  {
    // Only the value is shown: 2.5 becomes "2.5", and an empty value becomes "____". shortName has
    // no effect while the name is off.
    return new TranslatedUnit(unit, false, true, false, false, true, numberFormat);
  }

}
