/*
 * Forwards item events from the jMode combo to the dialog's jMode_itemStateChanged, which rebuilds
 * jMode2's choices; the dialog detaches this instance while it rebuilds jMode.
 */
package net.jalvimex.configurator.all02860nd;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ALL02860ND_ChangeOpModeDialog_jMode_itemAdapter implements ItemListener {
  private ALL02860ND_ChangeOpModeDialog adaptee;
  ALL02860ND_ChangeOpModeDialog_jMode_itemAdapter(ALL02860ND_ChangeOpModeDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.jMode_itemStateChanged(e);
  }
}
