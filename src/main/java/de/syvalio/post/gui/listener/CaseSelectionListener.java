package de.syvalio.post.gui.listener;

import de.syvalio.types.wufi1d.CaseType;

/**
 * Told when a case of the case list is selected, added or removed.
 */
public interface CaseSelectionListener {

  /**
   * Each call carries the case concerned, not the whole list.
   */
  void caseTypeSelected(CaseType caseType);

  void caseTypeAdded(CaseType caseType);

  void caseTypeRemoved(CaseType caseType);
}
