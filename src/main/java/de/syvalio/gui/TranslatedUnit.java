package de.syvalio.gui;

import de.syvalio.LocaleListener;
import de.syvalio.Translator;
import de.syvalio.gui.translation.Translatable;
import de.syvalio.unit.Unit;
import de.syvalio.unit.UnitListener;
import de.syvalio.unit.helper.GuiUnitValue;

import java.text.NumberFormat;
import java.util.Locale;

import javafx.beans.property.ReadOnlyStringProperty;
import javafx.beans.property.ReadOnlyStringWrapper;

import org.jetbrains.annotations.NotNull;

/**
 * Builds "<name> [<symbol>]:<value>" from the flags. For example, "Length", "m" and 2.5 with no
 * format give "Length [m]:2.5". Without a name, the text starts with " [".
 */
public class TranslatedUnit implements LocaleListener, UnitListener, Translatable
{
  @NotNull
  protected final GuiUnitValue unit;
  protected final boolean displayName;
  protected final boolean shortName;
  protected final boolean displaySymbol;
  protected final boolean displayDot;
  protected final boolean displayUnit;
  protected final NumberFormat numberFormat;
  protected final ReadOnlyStringWrapper translation = new ReadOnlyStringWrapper();

  /**
   * @param unit          the unit value of the unit that should be displayed
   * @param displayName   true, if and only if the name of the unit should be displayed
   * @param shortName     true, if the short name should be used instead of the long name
   * @param displaySymbol true, if and only if the symbol of the unit should be displayed
   * @param displayDot    true, if and only if a <code>:</code> should follow the name and symbol
   * @param displayUnit   true, if and only if the value should be appended ("____" if it is empty)
   * @param numberFormat  the number format that should be used. If null, default Double.toString() will be used.
   */
  TranslatedUnit(@NotNull GuiUnitValue unit, boolean displayName, boolean shortName, boolean displaySymbol, boolean displayDot, boolean displayUnit, NumberFormat numberFormat)
  {
    this.displayName = displayName;
    this.displayUnit = displayUnit;
    this.numberFormat = numberFormat;
    this.unit = unit;
    this.shortName = shortName;
    this.displaySymbol = displaySymbol;
    this.displayDot = displayDot;
    Translator.addWeakLocaleListener(this, Runnable::run);
    unit.addWeakUnitListener(this);

    // All fields are set before this call, because setTranslation reads every flag.
    this.setTranslation(Translator.unit());
  }

  @Override
  public void localeChanged(Locale oldLocale, Locale newLocale)
  {
    this.setTranslation(Translator.unit());
  }

  @Override
  public void unitChanged(Unit unit)
  {
    // The unit passed in is used in place of Translator.unit().
    this.setTranslation(unit);
  }

  @Override
  public void valueChanged()
  {
    this.setTranslation(Translator.unit());
  }

  private void setTranslation(Unit unit)
  {
    StringBuilder sb = new StringBuilder(64);

    if (this.displayName)
    {
      if (this.shortName)
      {
        sb.append(this.unit.getShortName(unit));
      }
      else
      {
        sb.append(this.unit.getLongName(unit));
      }
    }

    if (this.displaySymbol)
    {
      sb.append(" [").append(this.unit.getSymbol(unit)).append("]");
    }

    if (this.displayDot)
    {
      sb.append(":");
    }

    if (this.displayUnit)
    {
      // The value counts as empty if either the IP or the SI value equals Translator.EMPTY. It
      // then shows "____" whatever the number format.
      if (0 == Translator.EMPTY.compareTo(Double.valueOf(this.unit.getValue(Unit.IP).doubleValue()))
              || 0 == Translator.EMPTY.compareTo(Double.valueOf(this.unit.getValue(Unit.SI).doubleValue())))
      {
        sb.append("____");
      }
      else
      {
        if (this.numberFormat == null)
        {
          // This uses Double.toString, so 2.5 gives "2.5" and 10000000 gives "1.0E7".
          sb.append(this.unit.getValue(unit).doubleValue());
        }
        else
        {
          sb.append(this.unit.getValue(unit, this.numberFormat));
        }
      }
    }

    this.translation.set(sb.toString());
  }

  @Override
  public String translate()
  {
    return this.translation.get();
  }

  public ReadOnlyStringProperty translationProperty()
  {
    return this.translation.getReadOnlyProperty();
  }

  // for convenience

  public ReadOnlyStringProperty textProperty()
  {
    return this.translationProperty();
  }

  public String getText()
  {
    return this.translate();
  }

}
