/*
 * Lets a JList backed by a DefaultListModel be reordered by drag and drop. It gives
 * IndexTransferHandler two callbacks in MOVE mode: copy inserts the dragged elements at the drop
 * index and selects them, and delete removes elements by index. Only the static create method
 * builds an instance, so the model check in the constructor runs for each handler.
 */
package de.syvalio.gui;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.ListModel;
import javax.swing.TransferHandler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReorderDropHandler<T> {

    private static final Logger logger = LoggerFactory.getLogger(ReorderDropHandler.class);

    private static final long serialVersionUID = -5792214711329190859L;

    private final DefaultListModel<T> model;
    private final JList<T> list;

    /**
     * Throws IllegalArgumentException unless the list's model is a DefaultListModel, because copy
     * and delete change the model in place.
     */
    private ReorderDropHandler(JList<T> list) {
        this.list = list;
        final ListModel<T> model = list.getModel();
        if (!(model instanceof DefaultListModel<?>)) {
            throw new IllegalArgumentException("the list model must be a DefaultListModel");
        }
        this.model = (DefaultListModel<T>) model;
    }

    private void delete(int[] indices) {
        // Removes from the last index backwards so earlier removals don't shift later ones. For
        // [1, 3], removing 1 first would move the element at 3 to 2.
        for (int i = indices.length - 1; i >= 0; i--) {
            logger.debug("removing element at {}", indices[i]);
            model.remove(indices[i]);
        }
    }

    private void copy(int[] indices, int into) {
        // The elements are read before any insertion, so the indices still refer to the list as it
        // was.
        List<T> duplicates = Arrays.stream(indices)
                .mapToObj(model::getElementAt)
                .collect(Collectors.toList());
        int startIndex = into;
        for (T element : duplicates) {
            logger.debug("copying element {} into {}", element.toString(), startIndex);
            // Elements are inserted one after another from the drop index. For example, three
            // elements dropped at 2 land at 2, 3 and 4, and range(2, 5) selects them.
            model.add(startIndex++, element);
        }
        list.setSelectedIndices(IntStream.range(into, startIndex).toArray());
    }

    /**
     * Creates a transfer handler for a reorderable {@link JList} using the internal
     * TransferHandler.
     */
    public static <T> TransferHandler create(JList<T> list) {
        ReorderDropHandler<T> handler = new ReorderDropHandler<>(list);
        // The callbacks are bound to this handler, so they work on the model and list checked in
        // the constructor.
        return IndexTransferHandler.create(handler::copy, handler::delete, TransferHandler.MOVE);
    }
}
