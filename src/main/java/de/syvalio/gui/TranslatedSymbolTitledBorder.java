package de.syvalio.gui;

import de.syvalio.LocaleListener;
import de.syvalio.Translator;
import de.syvalio.unit.Unit;
import de.syvalio.unit.UnitListener;
import de.syvalio.unit.helper.GuiUnitValue;

import java.util.Locale;

import javax.swing.border.TitledBorder;

import org.jetbrains.annotations.Nullable;

/**
 * A titled border whose title follows locale and unit changes. The translation key, when present,
 * wins over the unit name.
 */
public class TranslatedSymbolTitledBorder extends TitledBorder implements LocaleListener, UnitListener
{
  private static final long serialVersionUID = 4583466463390404097L;

  private final boolean symbol;
  @Nullable
  private GuiUnitValue unit = null;
  private boolean shortName;
  @Nullable
  private final String translationKey;

  /**
   * @param translationKey only displays a text from this translation key
   */
  public TranslatedSymbolTitledBorder(@Nullable String translationKey)
  {
    this(translationKey, null);
  }

  /**
   * @param translationKey displays the translation for this translation key; if null, the unit's long name is
   *                       displayed
   * @param unit           the displayed unit value that is linked
   */
  public TranslatedSymbolTitledBorder(@Nullable String translationKey, @Nullable GuiUnitValue unit)
  {
    this(translationKey, unit, false);
  }

  /**
   * @param unit displays the unit's long name
   */
  public TranslatedSymbolTitledBorder(@Nullable GuiUnitValue unit)
  {
    this(null, unit, false);
  }

  /**
   * @param translationKey displays the translation for this translation key; if null, the unit's short or long name
   *                       is displayed
   * @param unit           the displayed unit value that is linked
   * @param shortName      true, if the short name should be used
   */
  public TranslatedSymbolTitledBorder(@Nullable String translationKey, @Nullable GuiUnitValue unit, boolean shortName)
  {
    this(translationKey, unit, shortName, false);
  }

  /**
   * @param unit      displays the unit's short or long name
   * @param shortName true, if the short name should be used
   */
  public TranslatedSymbolTitledBorder(@Nullable GuiUnitValue unit, boolean shortName)
  {
    this(null, unit, shortName, false);
  }

  /**
   * @param translationKey displays the translation for this translation key; if null, the unit's short or long name
   *                       is displayed
   * @param unit           the displayed unit value that is linked
   * @param shortName      true, if the short name should be used
   * @param symbol         true, if the unit's symbol should be appended in brackets
   */
  public TranslatedSymbolTitledBorder(@Nullable String translationKey, @Nullable GuiUnitValue unit, boolean shortName,
                                      boolean symbol)
  {
    // Starts with an empty title. The real title is set by updateText once all fields are
    // assigned.
    super("");

    // The symbol is read from the unit, so a symbol without a unit is rejected here rather than
    // failing later in updateText.
    if (unit == null && symbol)
      throw new IllegalArgumentException("symbol can not be true with null unit.");

    this.translationKey = translationKey;
    this.unit = unit;
    this.shortName = shortName;
    this.symbol = symbol;

    // The title is computed before the listeners are registered, so the border has text from the
    // start.
    this.updateText(Translator.unit());

    Translator.addWeakLocaleListener(this);

    if (unit != null)
      unit.addWeakUnitListener(this);
  }

  @Override
  public void localeChanged(Locale oldLocale, Locale newLocale)
  {
    this.updateText(Translator.unit());
  }

  @Override
  public void unitChanged(Unit unit)
  {
    // The unit passed in is used in place of Translator.unit().
    this.updateText(unit);
  }

  @Override
  public void valueChanged()
  {
    this.updateText(Translator.unit());
  }

  private void updateText(Unit unit)
  {
    // With a key, shortName has no effect. With symbol on, a key for "Temperature" and symbol "K"
    // give "Temperature [K]".
    if (this.translationKey != null)
    {
      super.setTitle(
              Translator.translate(this.translationKey)
                      + (this.symbol && this.unit != null ? " [" + this.unit.getSymbol(unit) + "]" : ""));
    }
    else if (this.unit != null)
    {
      super.setTitle((this.shortName ? this.unit.getShortName(unit) : this.unit.getLongName(unit))
              + (this.symbol ? " [" + this.unit.getSymbol(unit) + "]" : ""));
    }
  }
}
