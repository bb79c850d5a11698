/*
 * Passes each item event from jMode to the dialog, which rebuilds jMode2; the dialog detaches this
 * instance while it rebuilds jMode.
 */
package net.jalvimex.configurator.all02880nd;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ALL02880ND_ChangeOpModeDialog_jMode_itemAdapter implements ItemListener {
  private ALL02880ND_ChangeOpModeDialog adaptee;

  ALL02880ND_ChangeOpModeDialog_jMode_itemAdapter(ALL02880ND_ChangeOpModeDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.jMode_itemStateChanged(e);
  }
}
