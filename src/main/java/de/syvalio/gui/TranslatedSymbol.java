/*
 * Builds a caption such as "Length [m]" or "[m]" for a unit value, optionally ending in a colon,
 * and publishes it through a read-only JavaFX string property. The name part is the translated key
 * when one is set, otherwise the unit's short or long name. setTranslation rebuilds the text after
 * locale, unit and value changes and after each translate overload reconfigures it. With the
 * no-argument constructor, key and unit stay null and the text stays unset until a translate
 * overload is called.
 */
package de.syvalio.gui;

import de.syvalio.LocaleListener;
import de.syvalio.Translator;
import de.syvalio.gui.translation.Translatable;
import de.syvalio.unit.Unit;
import de.syvalio.unit.UnitListener;
import de.syvalio.unit.helper.GuiUnitValue;

import java.util.Locale;

import javafx.beans.property.ReadOnlyStringProperty;
import javafx.beans.property.ReadOnlyStringWrapper;

import org.jetbrains.annotations.NotNull;

public class TranslatedSymbol implements LocaleListener, UnitListener, Translatable
{
  private final ReadOnlyStringWrapper translation = new ReadOnlyStringWrapper();

  private String translationKey = null;
  private GuiUnitValue unit = null;
  private boolean shortName;
  private boolean symbolOnly;
  private boolean colon;

  public TranslatedSymbol()
  {
    Translator.addWeakLocaleListener(this, Runnable::run);
  }

  public TranslatedSymbol(@NotNull String translationKey, @NotNull GuiUnitValue unit)
  {
    // Defaults to a full caption rather than the bracketed symbol alone.
    this(translationKey, unit, false);
  }

  public TranslatedSymbol(String translationKey, GuiUnitValue unit, boolean symbolOnly)
  {
    // Colon defaults to true here, while the no-argument constructor leaves it false.
    this(translationKey, unit, symbolOnly, true);
  }

  public TranslatedSymbol(String translationKey, GuiUnitValue unit, boolean symbolOnly, boolean colon)
  {
    this();
    this.translationKey = translationKey;
    this.unit = unit;
    if (unit != null)
      unit.addWeakUnitListener(this);
    this.symbolOnly = symbolOnly;
    this.colon = colon;
    this.setTranslation(Translator.unit());
    Translator.addWeakLocaleListener(this, Runnable::run);
  }

  public void translate(@NotNull String translationKey, @NotNull GuiUnitValue unit)
  {
    this.translationKey = translationKey;
    // Detaches from the previous unit value so its changes no longer rebuild this text.
    if (this.unit != null)
      this.unit.removeUnitListener(this);
    this.unit = unit;
    unit.addWeakUnitListener(this);

    this.setTranslation(Translator.unit());
  }

  public void translate(GuiUnitValue unit)
  {
    // Resets shortName to false, so the long name is shown.
    this.translate(unit, false);
  }

  /**
   * symbolOnly only matters when no key is set; the key branch of setTranslation ignores it.
   */
  public void translate(boolean symbolOnly)
  {
    this.symbolOnly = symbolOnly;

    this.setTranslation(Translator.unit());
  }

  public void translate(GuiUnitValue unit, boolean shortName)
  {
    // Clearing the key switches setTranslation to the unit-name branch.
    this.translationKey = null;
    if (this.unit != null)
      this.unit.removeUnitListener(this);
    this.unit = unit;
    unit.addWeakUnitListener(this);
    this.shortName = shortName;
    this.setTranslation(Translator.unit());
  }

  @Override
  public void localeChanged(Locale oldLocale, Locale newLocale)
  {
    if (this.translationKey != null || this.unit != null)
    {
      this.setTranslation(Translator.unit());
    }
  }

  @Override
  public void unitChanged(Unit unit)
  {
    // The unit passed in, not the current Translator unit, is used to render the new symbol and
    // name.
    if (this.translationKey != null || unit != null)
    {
      this.setTranslation(unit);
    }
  }

  @Override
  public void valueChanged()
  {
    if (this.translationKey != null || this.unit != null)
    {
      this.setTranslation(Translator.unit());
    }
  }

  /**
   * The key branch reads this.unit for the symbol, so a key needs a unit. Example: key translating
   * to "Length", symbol "m", colon on gives "Length [m]:"; without key, symbolOnly on gives
   * "[m]:".
   */
  private void setTranslation(Unit unit)
  {
    if (this.translationKey != null)
    {
      this.translation.set(
              Translator.translate(this.translationKey)
                      + " [" + this.unit.getSymbol(unit) + "]" + (colon ? ":" : ""));
    }
    else if (this.unit != null)
    {
      if (this.symbolOnly)
        this.translation.set("[" + this.unit.getSymbol(unit) + "]" + (colon ? ":" : ""));
      else
        this.translation.set(
                (this.shortName ? this.unit.getShortName(unit) : this.unit.getLongName(unit))
                        + " [" + this.unit.getSymbol(unit) + "]" + (colon ? ":" : ""));
    }
  }

  @Override
  public String translate()
  {
    return this.translation.get();
  }

  public ReadOnlyStringProperty translationProperty()
  {
    // Read-only view so callers can bind to the caption but cannot overwrite it.
    return this.translation.getReadOnlyProperty();
  }

}
