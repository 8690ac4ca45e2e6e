package de.syvalio.gui.validator;

/**
 * Told when the input of a validated component turns valid or invalid.
 */
public interface ValidationListener {

  /**
   * True when the input turned valid, false when it turned invalid.
   */
  void validationChanged(boolean validated);
}
