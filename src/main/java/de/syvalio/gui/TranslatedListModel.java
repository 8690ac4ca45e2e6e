/*
 * Keeps a Swing list model of translated strings and remembers, for each row index, the
 * Translatable that produced it. On a locale change every recorded row is overwritten in place
 * with that Translatable's fresh translation. The addElement overloads all funnel into
 * addElement(Translatable), which records the row, and the model registers itself as a weak locale
 * listener when built.
 */
package de.syvalio.gui;

import de.syvalio.LocaleListener;
import de.syvalio.Translator;
import de.syvalio.gui.translation.Translatable;
import de.syvalio.gui.translation.TranslationKey;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.swing.DefaultListModel;

import org.jetbrains.annotations.NotNull;

public class TranslatedListModel extends DefaultListModel<String> implements LocaleListener
{
  private final Map<Integer, Translatable> rows = new HashMap<>(12);

  public TranslatedListModel()
  {
    Translator.addWeakLocaleListener(this);
  }

  @Override
  public void localeChanged(Locale oldLocale, Locale newLocale)
  {
    for (Map.Entry<Integer, Translatable> entry : this.rows.entrySet())
    {
      this.setElementAt(entry.getValue().translate(), entry.getKey());
    }
  }

  @Override
  public void addElement(@NotNull String translationKey)
  {
    this.addElement(new TranslationKey(translationKey));
  }

  public void addElement(@NotNull String... translationKeys)
  {
    this.addElement(new TranslationKey(translationKeys));
  }

  public void addElement(@NotNull Translatable translationKeys)
  {
    String translation = translationKeys.translate();
    // Taken before the insert, so it equals the new row's position: with 3 rows the element lands
    // at index 3.
    int index = this.size();
    super.addElement(translation);

    // Reads the row back to confirm the text sits at the index about to be recorded in rows.
    if (!translation.equals(this.get(index)))
    {
      throw new IllegalStateException("could not find added element");
    }

    this.rows.put(index, translationKeys);

  }

  /**
   * Concatenates the translations of the keys in the given order, with no separator.
   */
  private static String translate(@NotNull String... translationKeys)
  {
    StringBuilder sb = new StringBuilder(64);

    for (String translationKey : translationKeys)
    {
      sb.append(Translator.translate(translationKey));
    }

    return sb.toString();
  }
}
