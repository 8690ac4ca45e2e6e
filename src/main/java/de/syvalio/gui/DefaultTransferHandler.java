/*
 * Drag-and-drop and cut/copy/paste support for a JTable or JList, driven by three callbacks.
 * CreateTransferable builds the exported data from the selected indices. CopyTransferable inserts
 * imported data at an index. PostMoveTransferable removes the source data after a finished MOVE.
 * The accepted flavors are fixed at construction, and any component other than a JTable or JList
 * raises IllegalStateException during export or paste.
 */
package de.syvalio.gui;

import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.util.Arrays;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.TransferHandler;

public class DefaultTransferHandler extends TransferHandler {

	private static final long serialVersionUID = -6162688266745359032L;
	private final CreateTransferable createTransferable;
	private final CopyTransferable copyTransferable;
	private final PostMoveTransferable removeActionHandler;
	private final int defaultAction;
	/**
	 * Taken once from a transferable built for an empty selection, so the create callback must
	 * accept an empty array and report the same flavors it uses for real selections.
	 */
	private final DataFlavor[] dataFlavors;

	public DefaultTransferHandler(final CreateTransferable createTransferable,
			final CopyTransferable copyTransferable, final PostMoveTransferable removeActionHandler) {
		this(createTransferable, copyTransferable, removeActionHandler, COPY_OR_MOVE);
	}

	public DefaultTransferHandler(final CreateTransferable createTransferable,
			final CopyTransferable copyTransferable, final PostMoveTransferable removeActionHandler,
			final int defaultAction) {
		super();
		this.createTransferable = createTransferable;
		this.copyTransferable = copyTransferable;
		this.removeActionHandler = removeActionHandler;
		// Only the single TransferHandler action constants are accepted; a combined value such as
		// COPY | LINK is rejected.
		if (!(defaultAction == COPY || defaultAction == MOVE || defaultAction == COPY_OR_MOVE
				|| defaultAction == NONE || defaultAction == LINK)) {
			throw new IllegalArgumentException("defaultAction must be a DnDConstants");
		}
		this.defaultAction = defaultAction;
		// The create callback is called during construction, before the handler is attached to any
		// component.
		dataFlavors = createTransferable.createTransferable(new int[0]).getTransferDataFlavors();
	}

	@Override
	public int getSourceActions(final JComponent c) {
		return defaultAction;
	}

	@Override
	protected Transferable createTransferable(final JComponent c) {
		return createTransferable.createTransferable(selectedIndices(c));
	}

	@Override
	public boolean canImport(final TransferSupport support) {
		// Import is allowed when the incoming data offers at least one of the flavors gathered at
		// construction.
		return Arrays.stream(dataFlavors).anyMatch(support::isDataFlavorSupported);
	}

	@Override
	public boolean importData(final TransferSupport support) {
		if (!canImport(support)) {
			return false;
		}
		final int intoIndex;
		// A drop inserts at the drop location. A paste inserts after the highest selected index:
		// selected rows {2, 5} give 6, and an empty selection in a 10-row model appends at 10.
		if (support.isDrop()) {
			intoIndex = dropIndex(support.getDropLocation());
		} else {
			final Component component = support.getComponent();
			final int index = Arrays.stream(selectedIndices(component)).max().orElse(-1);
			if (index == -1) {
				intoIndex = size(component);
			} else {
				intoIndex = index + 1;
			}
		}
		// A drop location index of -1 is refused without calling the copy callback.
		if (intoIndex == -1) {
			return false;
		}
		copyTransferable.copy(support.getTransferable(), intoIndex);
		return true;
	}

	@Override
	protected void exportDone(final JComponent c, final Transferable data, final int action) {
		// Source data is removed only after a completed MOVE; COPY and cancelled transfers leave
		// the source unchanged.
		if (action == MOVE && data != null) {
			removeActionHandler.remove(data);
		}
	}

	/**
	 * Registers the shared TransferHandler cut, copy and paste actions under their own names, so
	 * input bindings that use those names invoke the component's transfer handler.
	 */
	public static void setCcpActionMap(JComponent c) {
		final ActionMap map = c.getActionMap();
		map.put(TransferHandler.getCutAction().getValue(Action.NAME), TransferHandler.getCutAction());
		map.put(TransferHandler.getCopyAction().getValue(Action.NAME), TransferHandler.getCopyAction());
		map.put(TransferHandler.getPasteAction().getValue(Action.NAME), TransferHandler.getPasteAction());
	}

	/**
	 * A JTable returns selected view rows, and a JList returns selected indices.
	 */
	private static int[] selectedIndices(final Component component) {
		if (component instanceof JTable) {
			return ((JTable) component).getSelectedRows();
		} else if (component instanceof JList) {
			return ((JList<?>) component).getSelectedIndices();
		} else {
			throw new IllegalStateException("the component is not supported");
		}
	}

	private static int size(final Component component) {
		if (component instanceof JTable) {
			return ((JTable) component).getModel().getRowCount();
		} else if (component instanceof JList) {
			return ((JList<?>) component).getModel().getSize();
		} else {
			throw new IllegalStateException("the component is not supported");
		}
	}

	/**
	 * JTable drops use the row index and JList drops use the list index.
	 */
	private static int dropIndex(final DropLocation dropLocation) {
		if (dropLocation instanceof JTable.DropLocation) {
			return ((JTable.DropLocation) dropLocation).getRow();
		} else if (dropLocation instanceof JList.DropLocation) {
			return ((JList.DropLocation) dropLocation).getIndex();
		} else {
			throw new IllegalStateException("the dropLocation is not supported");
		}
	}

	/**
	 * Called from exportDone with the transferred data after a MOVE completes.
	 */
	@FunctionalInterface
	public interface PostMoveTransferable {
		void remove(Transferable data);
	}

	/**
	 * Also called with an empty array at construction to read the supported flavors.
	 */
	@FunctionalInterface
	public interface CreateTransferable {
		/**
		 * Creates the {@link Transferable} object for you.
		 *
		 * @param selectedIndices the selected indices of the component
		 * @return a new {@link Transferable} Object
		 */
		Transferable createTransferable(int[] selectedIndices);
	}

	@FunctionalInterface
	public interface CopyTransferable {
		/**
		 * Copy the data that was tranfered via a
		 * {@link Transferable}.
		 *
		 * @param data the Object containing the informations
		 * @param intoIndex the next index where the data can be inserted
		 */
		void copy(Transferable data, int intoIndex);
	}

}
