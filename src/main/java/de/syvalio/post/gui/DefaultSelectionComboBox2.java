package de.syvalio.post.gui;

import de.syvalio.gui.FormattedNumberField;
import de.syvalio.post.EditableDataModel2;

/**
 * A {@link DefaultSelectionComboBox} of an {@link EditableDataModel2} enum, driving a field for each of the two
 * values.
 */
public class DefaultSelectionComboBox2<E extends Enum<E> & EditableDataModel2> extends DefaultSelectionComboBox<E> {

  private static final long serialVersionUID = 1L;

  public DefaultSelectionComboBox2(Class<E> itemClass, FormattedNumberField<Double> field1,
      FormattedNumberField<Double> field2) {
    super(itemClass, field1);
    // The second field takes its own listeners but follows the same selection, and is enabled for
    // the same entry as the first.
    link(field2, EditableDataModel2::getValue2, EditableDataModel2::setValue2);
  }
}
