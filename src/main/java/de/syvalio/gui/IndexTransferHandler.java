/*
 * Row-index callbacks for a DefaultTransferHandler that copy or move items by their indices.
 * Indices travel as a StringSelection of decimal numbers joined by newlines and are read back by
 * splitting and parsing. copy duplicates the rows at the drop index and remembers that index in
 * addIndex. remove then shifts source indices at or after it past the inserted copies before
 * deleting them. remove therefore relies on copy having run first for the same transfer, and it
 * resets addIndex in every case.
 */
package de.syvalio.gui;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.util.Arrays;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.swing.TransferHandler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IndexTransferHandler implements DefaultTransferHandler.CopyTransferable, DefaultTransferHandler.CreateTransferable, DefaultTransferHandler.PostMoveTransferable
{
	private static final Logger logger = LoggerFactory.getLogger(IndexTransferHandler.class);

	private static final String INDEX_SEPARATOR = "\n";
	private static final Pattern INDEX_SEPARATOR_PATTERN = Pattern.compile(INDEX_SEPARATOR);

	private final CopyActionHandler copyActionHandler;
	private final PostMoveActionHandler postMoveActionHandler;
	/**
	 * -1 means no copy is pending; with -1 every index of 0 or more is shifted in remove.
	 */
	private int addIndex = -1;

	private IndexTransferHandler(final CopyActionHandler copyActionHandler, final PostMoveActionHandler postMoveActionHandler)
	{
		this.copyActionHandler = copyActionHandler;
		this.postMoveActionHandler = postMoveActionHandler;
	}

	public static TransferHandler create(final CopyActionHandler copyActionHandler, final PostMoveActionHandler postMoveActionHandler)
	{
		final IndexTransferHandler indexTransferHandler = new IndexTransferHandler(copyActionHandler, postMoveActionHandler);
		// One instance serves as copy, create and post-move callback, so all three share addIndex.
		return new DefaultTransferHandler(indexTransferHandler, indexTransferHandler, indexTransferHandler);
	}

	public static TransferHandler create(final CopyActionHandler copyActionHandler, final PostMoveActionHandler postMoveActionHandler, final int action)
	{
		final IndexTransferHandler indexTransferHandler = new IndexTransferHandler(copyActionHandler, postMoveActionHandler);
		// Same as the other factory but also passes the action on to DefaultTransferHandler.
		return new DefaultTransferHandler(indexTransferHandler, indexTransferHandler, indexTransferHandler, action);
	}

	@Override
	public void copy(final Transferable transferable, final int intoIndex)
	{
		try
		{
			copyActionHandler.duplicate(importIndices(transferable), intoIndex);
			// Recorded only after duplicate returns; if reading the indices fails, addIndex keeps
			// its earlier value.
			addIndex = intoIndex;
		}
		catch(UnsupportedFlavorException | IOException e)
		{
			logger.error(e.getMessage(), e);
		}
	}

	@Override
	public Transferable createTransferable(final int[] indices)
	{
		return createStringSelection(indices);
	}

	@Override
	public void remove(final Transferable transferable)
	{
		try
		{
			final int[] indices = importIndices(transferable);
			// Copies were inserted at addIndex, pushing later rows down by their count; for
			// example sources {1, 3} dropped at 2 become {1, 5}.
			for(int i = 0; i < indices.length; i++)
			{
				if(indices[i] >= addIndex)
				{
					indices[i] += indices.length;
				}
			}
			postMoveActionHandler.remove(indices);
		}
		catch(UnsupportedFlavorException | IOException e)
		{
			logger.error(e.getMessage(), e);
		}
		finally
		{
			// Reset in finally so the next transfer starts with no pending insert index, even
			// after a failure.
			addIndex = -1;
		}
	}

	private static Transferable createStringSelection(final int[] indices)
	{
		// For example the indices {4, 0, 7} become the text "4\n0\n7".
		return new StringSelection(Arrays.stream(indices).mapToObj(Integer::toString).collect(Collectors.joining(INDEX_SEPARATOR)));
	}

	private static int[] importIndices(final Transferable transferable) throws UnsupportedFlavorException, IOException
	{
		// A line that is not an integer makes Integer.parseInt throw NumberFormatException, which
		// is unchecked and not one of the exceptions that copy and remove catch.
		return INDEX_SEPARATOR_PATTERN.splitAsStream((String)transferable.getTransferData(DataFlavor.stringFlavor)).mapToInt(Integer::parseInt).toArray();
	}

	@FunctionalInterface
	public interface CopyActionHandler
	{
		/**
		 * Receives the source indices to duplicate and the index at which the copies are inserted.
		 */
		void duplicate(int[] indices, int index);
	}

	@FunctionalInterface
	public interface PostMoveActionHandler
	{
		/**
		 * Receives the source indices after they have been shifted past any copies inserted by a
		 * preceding copy.
		 */
		void remove(int[] indices);
	}
}
