package de.syvalio.post;

import de.syvalio.post.gui.InputDialog;
import de.syvalio.post.gui.ResultsPane;
import de.syvalio.types.wufi1d.CaseType;
import de.syvalio.types.wufi1d.ObjectFactory;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * A project of a post processor: the data of its cases.
 *
 * @param <T> the data of a case
 */
public abstract class PostProject<T extends PostData> {

  /**
   * Public and static, null until assigned from outside.
   */
  public static ObjectFactory OBJECTFACTORY;

  private final List<T> data = new ArrayList<>();
  private boolean casesChanged;

  /**
   * @return the data of the cases, in their order
   */
  public List<T> getData() {
    // The live list: changes made through it do not set casesChanged.
    return data;
  }

  /**
   * Adds a case to the project.
   *
   * @return the data created for the case
   */
  public T addCase(CaseType caseType) {
    final T d = createData(caseType);
    data.add(d);
    casesChanged = true;
    return d;
  }

  public void removeCase(T d) {
    // Removing a case not in the project changes nothing and sets no flag.
    if (data.remove(d)) {
      casesChanged = true;
    }
  }

  public InputDialog inputDialog(T d) {
    return createInputDialog(d);
  }

  public ResultsPane resultsPane(T d, String name, long time, Color seriesColor) {
    return createResultsPane(d, name, time, seriesColor);
  }

  public boolean hasProjectChanged() {
    boolean changed = casesChanged;
    for (T d : data) {
      // |= does not short-circuit, so every case is asked.
      changed |= d.hasProjectChanged();
    }
    return changed;
  }

  public void resetHasProjectChanged() {
    casesChanged = false;
    for (T d : data) {
      d.resetHasProjectChanged();
    }
  }

  protected ImageIcon getIcon() {
    // No icon unless a subclass overrides this.
    return null;
  }

  public ImageIcon icon() {
    return getIcon();
  }

  protected abstract T createData(CaseType caseType);

  protected abstract InputDialog createInputDialog(T data);

  protected abstract ResultsPane createResultsPane(T data, String name, long time, Color seriesColor);
}
