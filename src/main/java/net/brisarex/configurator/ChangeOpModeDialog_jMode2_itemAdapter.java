/*
 * Forwards item events from jMode2 to ChangeOpModeDialog.jMode2_itemStateChanged; the dialog keeps
 * this instance so it can detach it during rebuilds.
 */
package net.brisarex.configurator;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ChangeOpModeDialog_jMode2_itemAdapter implements ItemListener {
  private ChangeOpModeDialog adaptee;
  ChangeOpModeDialog_jMode2_itemAdapter(ChangeOpModeDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.jMode2_itemStateChanged(e);
  }
}
