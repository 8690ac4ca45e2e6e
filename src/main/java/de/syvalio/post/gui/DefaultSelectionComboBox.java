package de.syvalio.post.gui;

import de.syvalio.gui.FormattedNumberField;
import de.syvalio.post.EditableDataModel;

import java.util.function.ObjDoubleConsumer;
import java.util.function.ToDoubleFunction;

import javax.swing.JComboBox;

/**
 * A combo box of the entries of an {@link EditableDataModel} enum. The selected entry's value is written into the
 * field, which can be edited only for the editable entry; that entry's value follows the field.
 */
public class DefaultSelectionComboBox<E extends Enum<E> & EditableDataModel> extends JComboBox<E> {

  private static final long serialVersionUID = 1L;

  public DefaultSelectionComboBox(Class<E> itemClass, FormattedNumberField<Double> field) {
    // Entries appear in declaration order; the first is selected when there is any.
    super(itemClass.getEnumConstants());
    link(field, EditableDataModel::getValue, EditableDataModel::setValue);
  }

  /**
   * Links a field to one value of the entries.
   */
  protected final void link(FormattedNumberField<Double> field, ToDoubleFunction<? super E> getter,
      ObjDoubleConsumer<? super E> setter) {
    // Every change of selection rewrites the field and sets whether it can be edited.
    addActionListener(e -> showSelected(field, getter));
    field.addPropertyChangeListener("value", e -> {
      final E item = selected();
      // Values reach only the editable entry; anything that is not a number, such as null, is
      // ignored.
      if (item != null && item.isEditable() && e.getNewValue() instanceof Number) {
        setter.accept(item, ((Number) e.getNewValue()).doubleValue());
      }
    });
    // No action event fires for the initial selection, so the field is filled here at once.
    showSelected(field, getter);
  }

  private void showSelected(FormattedNumberField<Double> field, ToDoubleFunction<? super E> getter) {
    final E item = selected();
    if (item != null) {
      field.setValue(getter.applyAsDouble(item));
      field.setEnabled(item.isEditable());
    }
  }

  private E selected() {
    // With nothing selected the index is -1, and getItemAt gives null, which both callers check.
    return getItemAt(getSelectedIndex());
  }
}
