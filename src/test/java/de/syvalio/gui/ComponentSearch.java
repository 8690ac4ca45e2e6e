package de.syvalio.gui;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

/** Finds the components of a window's tree, as the tests read what a user sees. */
public final class ComponentSearch {

  private ComponentSearch() {
  }

  /**
   * @return the components of the type in the tree below and including the root, in the order they are laid out
   */
  public static <C> List<C> findAll(Component root, Class<C> type) {
    // Depth first, with a container before its children, so the order follows getComponents at
    // each level.
    final List<C> found = new ArrayList<>();
    // The root itself is included when it has the type.
    if (type.isInstance(root)) {
      found.add(type.cast(root));
    }
    if (root instanceof Container) {
      for (Component child : ((Container) root).getComponents()) {
        found.addAll(findAll(child, type));
      }
    }
    return found;
  }
}
