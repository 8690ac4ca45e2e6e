/*
 * Lets a FormattedField edit JTable cells and ties the field's AbstractValidator to the editing
 * lifecycle. isCellEditable records the current text and switches the validator into editor mode,
 * and stopCellEditing or cancelCellEditing switch it back out. Enter, Accept, Escape and focus
 * loss on the field are routed to stop or cancel editing.
 */
package de.syvalio.gui;

import de.syvalio.gui.validator.AbstractValidator;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.ParseException;
import java.util.EventObject;

import javax.swing.DefaultCellEditor;
import javax.swing.JFormattedTextField;

public class FormattedCellEditor extends DefaultCellEditor implements KeyListener, FocusListener {

  private static final long serialVersionUID = 2909209305076524376L;

  private final FormattedField formattedField;

  public FormattedCellEditor(FormattedField formattedField) {
    super(formattedField);
    this.formattedField = formattedField;
    formattedField.addKeyListener(this);
    formattedField.addFocusListener(this);
    // On focus loss the field commits valid text and reverts invalid text.
    formattedField.setFocusLostBehavior(JFormattedTextField.COMMIT_OR_REVERT);
  }

  @Override
  public boolean stopCellEditing() {
    // Assumes the field's input verifier is an AbstractValidator; any other verifier makes this
    // cast fail.
    final AbstractValidator validator = (AbstractValidator) formattedField.getInputVerifier();
    boolean verify = validator.verify(formattedField);
    // Only a passing value becomes the new original text. The popup is turned off in either case,
    // before the table commits.
    if (verify) {
      validator.setEditorEnabled(false);
      validator.setOriginalText(formattedField.getText());
    }
    validator.enablePopup(false);
    return super.stopCellEditing();
  }

  @Override
  public void cancelCellEditing() {
    super.cancelCellEditing();
    ((AbstractValidator) formattedField.getInputVerifier()).setEditorEnabled(false);
  }

  @Override
  public boolean isCellEditable(EventObject anEvent) {
    boolean editable = super.isCellEditable(anEvent);
    if (editable) {
      final AbstractValidator validator = (AbstractValidator) formattedField.getInputVerifier();
      // Records the text at the start of editing, so the validator keeps the text from before the
      // edit.
      validator.setOriginalText(formattedField.getText());
      validator.setEditorEnabled(true);
      validator.enablePopup(true);
    }
    return editable;
  }

  @Override
  public void keyTyped(KeyEvent e) {
  }

  @Override
  public void keyPressed(KeyEvent e) {
    if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
      cancelCellEditing();
    }
    else if (e.getKeyCode() == KeyEvent.VK_ENTER || e.getKeyCode() == KeyEvent.VK_ACCEPT) {
      stopCellEditing();
    }
  }

  @Override
  public void keyReleased(KeyEvent e) {
  }

  @Override
  public void focusGained(FocusEvent e) {
  }

  @Override
  public void focusLost(FocusEvent e) {
    boolean fire = true;
    try {
      Object value = formattedField.getFormatterFactory().getFormatter(formattedField).stringToValue(formattedField.getText());
      // If parsing fails, fire stays true and editing is stopped. If it succeeds, editing stops
      // only when the text differs from the delegate's current value, and the parsed value is
      // stored in the delegate either way.
      fire = !formattedField.getText().equals(delegate.getCellEditorValue());
      delegate.setValue(value);
    } catch (ParseException ignored) {
    }
    if (fire) {
      stopCellEditing();
    }
  }
}
