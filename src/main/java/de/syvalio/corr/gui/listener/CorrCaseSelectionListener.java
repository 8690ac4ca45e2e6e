/*
 * Adds callbacks for a case type being added or removed to the case selection callbacks.
 */
package de.syvalio.corr.gui.listener;

import de.syvalio.post.gui.listener.CaseSelectionListener;
import de.syvalio.types.wufi1d.CaseType;

public interface CorrCaseSelectionListener extends CaseSelectionListener {

    void caseTypeAdded(final CaseType caseType);

    void caseTypeRemoved(final CaseType caseType);

}
