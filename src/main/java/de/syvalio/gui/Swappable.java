package de.syvalio.gui;

/**
 * Interface for objects which are able to swap two elements.
 *
 * @param <E>
 *            The type of indexable objects
 *
 */
public interface Swappable<E> {

    /**
     * Swaps the two elements.
     *
     * @param first
     *            The first element
     * @param second
     *            The second element
     */
    void swap(E first, E second);
}
