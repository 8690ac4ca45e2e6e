/*
 * Shows a list that moves its selected element, or its selected block, one step up or down. A step
 * function such as i + 1 or i - 1 gives the target index. A single selected element is swapped
 * with its neighbour. A block is moved by taking the neighbouring element out and putting it on
 * the other side of the block, and the selection follows the moved elements. All changes go
 * through a DefaultListModel, which setModel enforces.
 */
package de.syvalio.gui;

import java.util.Vector;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.IntStream;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.ListModel;

/**
 * Extension of {@link JList} which is able to swap elements
 *
 * @param <E>
 *            The indexable type
 *
 */
public class SwappableList<E> extends JList<E> implements Swappable<E> {

    /**
     * Step functions of the kind passed as the with argument to the swap methods.
     */
    private static Function<Integer, Integer> increment = (Integer i) -> i + 1;

    private static Function<Integer, Integer> decrement = (Integer i) -> i - 1;

    public final Predicate<Integer> lowestValidIndex = (Integer i) -> i >= 0;

    /**
     * The current model size is read on every test, so the range follows insertions and removals.
     */
    public final Predicate<Integer> greatestValidIndex = (Integer i) -> i < getModel().getSize();

    public final Predicate<Integer> validIndex = lowestValidIndex.and(greatestValidIndex);

    /**
     * Example: with a size of 3, canIncrement tests 2 + 1 = 3, which fails because 3 < 3 is false.
     */
    public final Predicate<Integer> canIncrement = (Integer i) -> validIndex.test(increment.apply(i));

    public final Predicate<Integer> canDecrement = (Integer i) -> validIndex.test(decrement.apply(i));

    public SwappableList(DefaultListModel<E> dataModel) {
        super(dataModel);
    }

    public SwappableList(E[] listData) {
        // The array is copied into a DefaultListModel subclass, so the swap methods can change it.
        super(new MyModel<>(listData));
    }

    public SwappableList(Vector<? extends E> listData) {
        super(new MyModel<>(listData));
    }

    public SwappableList() {
        super();
    }

    private static class MyModel<E> extends DefaultListModel<E> {

        public MyModel() {
            super();
        }

        public MyModel(E[] array) {
            super();
            for (E e : array) {
                addElement(e);
            }
        }

        public MyModel(Iterable<? extends E> list) {
            super();
            list.forEach(this::addElement);
        }

    }

    @Override
    public void setModel(ListModel<E> model) {
        // Only a DefaultListModel is accepted, because the swap methods change the model through
        // it.
        if (model instanceof DefaultListModel<?>) {
            super.setModel(model);
        } else {
            throw new IllegalArgumentException("model must be a DefaultListModel");
        }

    }

    public void swap(Function<Integer, Integer> with) {
        // With nothing selected both indices are -1, so the single-element path runs and its index
        // check makes it do nothing.
        swap(getMinSelectionIndex(), getMaxSelectionIndex(), with);
    }

    private void swap(int min, int max, Function<Integer, Integer> with) {

        if (min == max) {
            swap(min, with);
        } else {
            // Moving up with i - 1, from min 2 to max 4: swapMin is 1, so the element at 1 is
            // removed and inserted at 4, leaving the block at 1 to 3. Moving down with i + 1: the
            // element at 5 is removed and inserted at 2, leaving the block at 3 to 5.
            Integer swapMin = with.apply(min);
            Integer swapMax = with.apply(max);
            int removeIndex;
            int insertIndex;
            if (swapMin < min) {
                removeIndex = swapMin;
                insertIndex = max;
            } else {
                removeIndex = swapMax;
                insertIndex = min;
            }
            ListModel<E> m = getModel();
            if (m instanceof DefaultListModel<?>) {
                DefaultListModel<E> model = (DefaultListModel<E>) m;
                E remove = model.remove(removeIndex);
                model.insertElementAt(remove, insertIndex);
            }
            // The selection covers the block at its new position, swapMin to swapMax inclusive.
            setSelectedIndices(IntStream.rangeClosed(swapMin, swapMax).toArray());
        }
    }

    public void swap(int index, Function<Integer, Integer> with) {
        Integer swapIndex = with.apply(index);
        // Both the source index and the target index must lie inside the model, or nothing
        // happens.
        if (validIndex.test(index) && validIndex.test(swapIndex)) {
            swap(getModel().getElementAt(index), getModel().getElementAt(swapIndex));
        }
    }

    @Override
    public void swap(E first, E second) {
        ListModel<E> m = getModel();
        if (m instanceof DefaultListModel<?>) {
            DefaultListModel<E> model = (DefaultListModel<E>) m;
            // Positions are found with indexOf, so the first element equal to each argument is
            // used. Two equal elements resolve to the same index.
            int index1 = model.indexOf(first);
            int index2 = model.indexOf(second);
            model.setElementAt(second, index1);
            model.setElementAt(first, index2);
            // The selection moves to the new position of first.
            setSelectedIndex(index2);
        }
    }

}
