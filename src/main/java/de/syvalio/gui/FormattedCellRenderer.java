/*
 * Renders numeric table cells. A FormattedField supplies only its input verifier and number
 * formats; the field itself is never shown. Each call verifies this label again, colours failing
 * cells pink and picks the display text for Number values.
 */
package de.syvalio.gui;

import de.syvalio.format.FormatUtil;
import de.syvalio.gui.validator.AbstractValidator;

import java.awt.Color;
import java.awt.Component;
import java.text.ParseException;

import javax.swing.InputVerifier;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

import org.jetbrains.annotations.NotNull;

public class FormattedCellRenderer extends DefaultTableCellRenderer {

  private static final long serialVersionUID = -5116384123863448213L;

  private final FormattedField formattedField;

  public FormattedCellRenderer(@NotNull FormattedField formattedField) {
    setHorizontalAlignment(SwingConstants.RIGHT);
    this.formattedField = formattedField;
  }

  @Override
  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
    super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

    final InputVerifier verifier = formattedField.getInputVerifier();
    // The verifier checks this renderer label, which super has just filled with the cell's text.
    // The popup is then disabled so rendering shows none.
    boolean verify = verifier.verify(this);
    if (verifier instanceof AbstractValidator) {
      ((AbstractValidator) verifier).enablePopup(false);
    }
    if (verify) {
      if (isSelected) {
        setForeground(table.getSelectionForeground());
        setBackground(table.getSelectionBackground());
      } else {
        setForeground(table.getForeground());
        setBackground(table.getBackground());
      }
    } else {
      setBackground(Color.PINK);
    }
    // Values that are not Numbers keep the text set by super.
    if (value instanceof Number) {
      try {
        String text;
        // The INVALID_VALUE sentinel of an InvalidField shows as "---" before any format is tried.
        if (formattedField instanceof InvalidField && Long.compare(((Number) value).longValue(), FormattedDecimalField.Invalid.INVALID_VALUE) == 0) {
          text = "---";
        }
        else if (formattedField instanceof FormattedDecimalField && ((FormattedDecimalField) formattedField).getNumberFormat() != null) {
          text = ((FormattedDecimalField) formattedField).getNumberFormat().format(value);
        }
        else {
          text = formattedField.getFormatter().valueToString(value);
        }
        setText(text);
      } catch (ParseException ignored) {
        if (FormattedDecimalField.Invalid.isInvalid(value))
          setText("---");
        else
          setText(FormatUtil.longitude().format(value));
      }
    }

    return this;
  }
}
