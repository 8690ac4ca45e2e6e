package de.syvalio.gui;

import de.syvalio.LocaleListener;
import de.syvalio.Translator;

import ext.BoundsPopupMenuListener;

import java.util.Locale;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;

/**
 * A combo box sized through its prototype display value. Wide mode uses the longest item text and
 * recomputes it on every locale change. Narrow mode uses a fixed prototype and installs a
 * BoundsPopupMenuListener on the popup.
 */
public class WideComboBox<E> extends JComboBox<E> implements LocaleListener
{
  private static final long serialVersionUID = 1462075062211068732L;

  private boolean isWide;

  private final E prototypeDisplayValue;

  private BoundsPopupMenuListener listener;

  /**
   * @see JComboBox#JComboBox()
   */
  public WideComboBox()
  {
    this(true);
  }

  /**
   * @param isWide true, if the combo box should be dynamically wide whenever the locale changes
   * @see JComboBox#JComboBox()
   */
  public WideComboBox(boolean isWide)
  {
    this.isWide = isWide;
    // With no prototype, narrow mode falls back to the first item.
    this.prototypeDisplayValue = null;
    this.init();
  }

  /**
   * @param items the items to insert into the model of this combo box
   * @see JComboBox#JComboBox(Object[])
   */
  public WideComboBox(E[] items)
  {
    this(items, true);
  }

  /**
   * @param items  the items to insert into the model of this combo box
   * @param isWide if the combo box should be dynamically wide whenever the locale changes
   * @see JComboBox#JComboBox(Object[])
   */
  public WideComboBox(E[] items, boolean isWide)
  {
    this(items, isWide, null);
  }

  /**
   * @param items               the items to insert into the model of this combo box
   * @param isWide              if the combo box should be dynamically wide whenever the locale changes
   * @param prototypeDisplayValue the value, that should be the prototype display value for this combo box.
   *                            If {@code isWide == true}, this parameter doesn't matter.
   * @see JComboBox#JComboBox(Object[])
   */
  public WideComboBox(E[] items, boolean isWide, E prototypeDisplayValue)
  {
    super(items);
    this.isWide = isWide;
    this.prototypeDisplayValue = prototypeDisplayValue;
    // init runs after the fields are set, because updateSize reads isWide and
    // prototypeDisplayValue.
    this.init();
  }

  /**
   * @param items a vector of the items to insert into the model of this combo box
   * @see JComboBox#JComboBox(Vector)
   */
  public WideComboBox(Vector<E> items)
  {
    this(items, true);
  }

  /**
   * @param items  a vector of the items to insert into the model of this combo box
   * @param isWide if the combo box should be dynamically wide whenever the locale changes
   * @see JComboBox#JComboBox(Vector)
   */
  public WideComboBox(Vector<E> items, boolean isWide)
  {
    this(items, isWide, null);
  }

  /**
   * @param items               a vector of the items to insert into the model of this combo box
   * @param isWide              if the combo box should be dynamically wide whenever the locale changes
   * @param prototypeDisplayValue the value, that should be the prototype display value for this combo box.
   *                            If {@code isWide == true}, this parameter doesn't matter.
   * @see JComboBox#JComboBox(Vector)
   */
  public WideComboBox(Vector<E> items, boolean isWide, E prototypeDisplayValue)
  {
    super(items);
    this.isWide = isWide;
    this.prototypeDisplayValue = prototypeDisplayValue;
    this.init();
  }

  /**
   * @param model the model of this combo box
   * @see JComboBox#JComboBox(ComboBoxModel)
   */
  public WideComboBox(ComboBoxModel<E> model)
  {
    this(model, true);
  }

  /**
   * @param model  the model of this combo box
   * @param isWide if the combo box should be dynamically wide whenever the locale changes
   * @see JComboBox#JComboBox(ComboBoxModel)
   */
  public WideComboBox(ComboBoxModel<E> model, boolean isWide)
  {
    this(model, isWide, null);
  }

  /**
   * @param model  the model of this combo box
   * @param isWide              if the combo box should be dynamically wide whenever the locale changes
   * @param prototypeDisplayValue the value, that should be the prototype display value for this combo box.
   *                            If {@code isWide == true}, this parameter doesn't matter.
   * @see JComboBox#JComboBox(ComboBoxModel)
   */
  public WideComboBox(ComboBoxModel<E> model, boolean isWide, E prototypeDisplayValue)
  {
    super(model);
    this.isWide = isWide;
    this.prototypeDisplayValue = prototypeDisplayValue;
    this.init();
  }

  public boolean isWide()
  {
    return this.isWide;
  }

  public void setWide(boolean isWide)
  {
    this.isWide = isWide;

    // The new sizing takes effect immediately, not only on the next locale change.
    this.updateSize();
  }

  private void init()
  {
    Translator.addWeakLocaleListener(this);
    this.updateSize();
  }

  private void updateSize()
  {
    if (!this.isWide)
    {
      // The previous listener is removed first, so repeated updates such as locale changes do not
      // stack listeners.
      if (this.listener != null)
        this.removePopupMenuListener(this.listener);
      this.listener = new BoundsPopupMenuListener(true, false);
      this.addPopupMenuListener(this.listener);

      if (this.prototypeDisplayValue == null)
      {
        // With an empty model and no prototype, the current prototype is left unchanged.
        if (this.dataModel.getSize() > 0)
        {
          this.setPrototypeDisplayValue(this.getItemAt(0));
        }
      }
      else
      {
        this.setPrototypeDisplayValue(this.prototypeDisplayValue);
      }
    }

    // isWide does not change between the two checks, so only one branch runs per call.
    if (this.isWide)
    {
      ComboBoxModel<E> model = this.getModel();
      E longest = null;
      // Compares toString() lengths, and ties keep the earlier item. For example, "ab", "abcd",
      // "wxyz" give "abcd". Items must not be null. An empty model sets a null prototype.
      for (int i = 0; i < model.getSize(); i++)
      {
        E at = model.getElementAt(i);
        if (longest == null || at.toString().length() > longest.toString().length())
        {
          longest = at;
        }
      }

      this.setPrototypeDisplayValue(longest);
    }
  }

  @Override
  public void localeChanged(Locale oldLocale, Locale newLocale)
  {
    // Translated item texts can change length with the locale, so the prototype is recomputed.
    this.updateSize();
  }

}
