package de.syvalio.gui;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.util.EventObject;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;
import javax.swing.text.JTextComponent;

/**
 * Extends {@link JTable} to allow selecting the whole text when a new
 * editor is opened
 */
public class JXTable extends JTable {

    private static final long serialVersionUID = 8100674614203002179L;

    /**
     * Enabled by default.
     */
    private boolean replaceOnEdit = true;

    public JXTable() {
        super();
    }

    public JXTable(TableModel dm) {
        super(dm);
    }

    public JXTable(TableModel dm, TableColumnModel cm) {
        super(dm, cm);
    }

    public JXTable(TableModel dm, TableColumnModel cm, ListSelectionModel sm) {
        super(dm, cm, sm);
    }

    public JXTable(int numRows, int numColumns) {
        super(numRows, numColumns);
    }

    public void replaceOnEdit(boolean b) {
        replaceOnEdit = b;
    }

    /*
     * (non-Javadoc)
     * @see javax.swing.JTable#editCellAt(int, int, java.util.EventObject)
     */
    @Override
    public boolean editCellAt(int row, int column, EventObject e) {
        // The editor component exists only after super.editCellAt has started the edit. If the
        // edit fails, it is null and the instanceof check skips it.
        boolean result = super.editCellAt(row, column, e);
        if (replaceOnEdit) {
            //if event is a key event we select the whole content when the editor is opened
            if (e instanceof KeyEvent) {
                Component c = getEditorComponent();
                if (c instanceof JTextComponent) {
                    ((JTextComponent) c).selectAll();
                }
            }
        }
        return result;
    }

}
