package de.syvalio.post;

/**
 * An {@link EditableDataModel} holding a pair of values.
 */
public interface EditableDataModel2 extends EditableDataModel {

  /**
   * Sets the second value; entries that are not editable keep theirs.
   */
  void setValue2(double value);

  /**
   * Changed only by setValue2, and only for editable entries.
   */
  double getValue2();
}
