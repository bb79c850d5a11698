/*
 * Forwards item events from the jMode2 combo to the dialog's jMode2_itemStateChanged, which
 * rebuilds jMode's choices; the dialog detaches this instance while it rebuilds jMode2.
 */
package net.jalvimex.configurator.all02860nd;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ALL02860ND_ChangeOpModeDialog_jMode2_itemAdapter implements ItemListener {
  private ALL02860ND_ChangeOpModeDialog adaptee;
  ALL02860ND_ChangeOpModeDialog_jMode2_itemAdapter(ALL02860ND_ChangeOpModeDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.jMode2_itemStateChanged(e);
  }
}
