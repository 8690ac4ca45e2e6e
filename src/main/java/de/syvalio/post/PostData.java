package de.syvalio.post;

import de.syvalio.post.wufi1d.UpdateListener;
import de.syvalio.types.wufi1d.CaseType;

/**
 * The data of one case of a post processor project.
 */
public interface PostData {

  CaseType getCaseType();

  void removeAllData();

  void addData(PostData d);

  void removeData(PostData d);

  void addUpdateListener(UpdateListener listener);

  void removeUpdateListener(UpdateListener listener);

  void removeUpdateListeners();

  /**
   * Whether this case changed since the last resetHasProjectChanged.
   */
  boolean hasProjectChanged();

  void resetHasProjectChanged();
}
