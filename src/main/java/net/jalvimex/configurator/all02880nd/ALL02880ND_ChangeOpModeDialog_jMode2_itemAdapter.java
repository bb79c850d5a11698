/*
 * Passes each item event from jMode2 to the dialog, which rebuilds jMode; the dialog detaches this
 * instance while it rebuilds jMode2.
 */
package net.jalvimex.configurator.all02880nd;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ALL02880ND_ChangeOpModeDialog_jMode2_itemAdapter implements ItemListener {
  private ALL02880ND_ChangeOpModeDialog adaptee;

  ALL02880ND_ChangeOpModeDialog_jMode2_itemAdapter(ALL02880ND_ChangeOpModeDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.jMode2_itemStateChanged(e);
  }
}
