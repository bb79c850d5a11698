/*
 * Relays jMode selection changes to jMode_itemStateChanged, which rebuilds jMode2's list; jMode2's
 * handler removes this listener while it rebuilds jMode.
 */
package net.melberel.configurator.enh700;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ENH700_ChangeOpModeDialog_jMode_itemAdapter implements ItemListener {
  private ENH700_ChangeOpModeDialog adaptee;
  ENH700_ChangeOpModeDialog_jMode_itemAdapter(ENH700_ChangeOpModeDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.jMode_itemStateChanged(e);
  }
}
