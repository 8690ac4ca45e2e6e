package de.syvalio.post;

/**
 * An entry of a selection of preset values, one of which may be edited by the user.
 */
public interface EditableDataModel {

  /**
   * Sets the value; entries that are not editable keep theirs.
   */
  void setValue(double value);

  double getValue();

  /**
   * Whether setValue changes this entry.
   */
  boolean isEditable();
}
