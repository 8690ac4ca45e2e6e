/*
 * Checks that a colour button built from an action shows a colour set afterwards as its
 * background.
 */
package de.syvalio.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import org.junit.jupiter.api.Test;

class JColorButtonTest {

  @Test
  void aButtonBuiltFromAnActionPaintsTheColorSetLater() {
    // The action does nothing; it only supplies the label.
    final JColorButton button = new JColorButton(new AbstractAction("color") {
      @Override
      public void actionPerformed(ActionEvent e) {
      }
    });
    button.setColor(Color.RED);
    assertEquals(Color.RED, button.getBackground());
  }
}
