package de.syvalio.gui.validator;

/**
 * A component whose input is validated.
 */
public interface Validatable {

  void addValidationListener(ValidationListener listener);

  void removeValidationListener(ValidationListener listener);

  /**
   * Whether the input was valid at the last check.
   */
  boolean isValidated();
}
