package de.syvalio.gui.validator;

import de.syvalio.Translator;

import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JToolTip;
import javax.swing.Popup;
import javax.swing.PopupFactory;
import javax.swing.text.JTextComponent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Verifies the text of its field: an invalid text marks the field (background) and shows the translated message
 * in a popup under the focused field, unless the popup is disabled. The {@link ValidationListener}s are told when
 * the field turns valid or invalid. While the field edits a table cell (editor enabled), an invalid text is
 * replaced by the original text.
 * <p>
 * Other components (e.g. a cell renderer) are only checked: they are neither marked nor counted.
 */
public abstract class AbstractValidator extends InputVerifier {

  private static final Color INVALID_BACKGROUND = Color.PINK;

  @Nullable
  private final Component parent;
  @NotNull
  protected final JComponent field;
  /**
   * Copy-on-write lets a listener add or remove listeners while being told.
   */
  private final List<ValidationListener> listeners = new CopyOnWriteArrayList<>();

  private String messageKey;
  @Nullable
  private String originalText;
  private boolean validated = true;
  private boolean popupEnabled = true;
  private boolean editorEnabled;
  private boolean marked;
  @Nullable
  private Color validBackground;
  @Nullable
  private Popup popup;

  /**
   * @param parent      the owner of the message popup, or null for the field itself
   * @param field       the validated field
   * @param messageKey  the translation key of the message shown for an invalid text
   * @param defaultText the original text, restored in an enabled editor
   */
  protected AbstractValidator(@Nullable Component parent, @NotNull JComponent field, String messageKey, @Nullable String defaultText) {
    this.parent = parent;
    this.field = field;
    this.messageKey = messageKey;
    this.originalText = defaultText;
  }

  /**
   * @param text the trimmed text, never null
   * @return whether the text is valid
   */
  protected abstract boolean isValid(@NotNull String text);

  @Override
  public boolean verify(JComponent input) {
    final String text = textOf(input);
    final boolean valid = isValid(text);
    // Other components get the result only: no mark, popup or listener call.
    if (input != field) {
      return valid;
    }
    // In an enabled editor an invalid text is replaced by the original and checked again; the
    // inequality stops the recursion when the original itself is invalid.
    if (!valid && editorEnabled && originalText != null && !originalText.trim().equals(text) && field instanceof JTextComponent) {
      ((JTextComponent) field).setText(originalText);
      return verify(field);
    }
    if (valid) {
      unmark();
      hidePopup();
    } else {
      mark();
      showPopup();
    }
    // Listeners are told only on a change; validated starts true, so a first valid check tells
    // nobody.
    if (validated != valid) {
      validated = valid;
      for (ValidationListener listener : listeners) {
        listener.validationChanged(valid);
      }
    }
    return valid;
  }

  public void addValidationListener(ValidationListener listener) {
    listeners.add(listener);
  }

  public void removeValidationListener(ValidationListener listener) {
    listeners.remove(listener);
  }

  public void setMessage(String translationKey) {
    this.messageKey = translationKey;
  }

  public boolean isValidated() {
    return validated;
  }

  public void enablePopup(boolean enable) {
    popupEnabled = enable;
    if (!enable) {
      hidePopup();
    }
  }

  public void setEditorEnabled(boolean enabled) {
    editorEnabled = enabled;
  }

  public void setOriginalText(String text) {
    originalText = text;
  }

  @NotNull
  private static String textOf(JComponent input) {
    final String text;
    if (input instanceof JTextComponent) {
      text = ((JTextComponent) input).getText();
    } else if (input instanceof JLabel) {
      text = ((JLabel) input).getText();
    } else {
      text = null;
    }
    // A null text, or a component of another kind, gives an empty string.
    return Objects.toString(text, "").trim();
  }

  private void mark() {
    // The background is saved only on the first mark, so a repeated invalid check does not save
    // pink as the valid colour.
    if (!marked) {
      validBackground = field.getBackground();
      marked = true;
    }
    field.setBackground(INVALID_BACKGROUND);
  }

  private void unmark() {
    if (marked) {
      field.setBackground(validBackground);
      validBackground = null;
      marked = false;
    }
  }

  private void showPopup() {
    // A fresh popup each time, so at most one is open.
    hidePopup();
    // getLocationOnScreen needs a showing field; an unfocused field shows no popup.
    if (!popupEnabled || !field.isShowing() || !field.hasFocus()) {
      return;
    }
    final JToolTip tip = field.createToolTip();
    tip.setTipText(Translator.translate(messageKey));
    final Point location = field.getLocationOnScreen();
    // Just under the field's bottom left corner.
    popup = PopupFactory.getSharedInstance().getPopup(parent != null ? parent : field, tip, location.x, location.y + field.getHeight());
    popup.show();
  }

  private void hidePopup() {
    if (popup != null) {
      popup.hide();
      popup = null;
    }
  }
}
