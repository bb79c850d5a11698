/*
 * Forwards item events from jMode to ChangeOpModeDialog.jMode_itemStateChanged; the dialog keeps
 * this instance so it can detach it during rebuilds.
 */
package net.brisarex.configurator;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ChangeOpModeDialog_jMode_itemAdapter implements ItemListener {
  private ChangeOpModeDialog adaptee;
  ChangeOpModeDialog_jMode_itemAdapter(ChangeOpModeDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.jMode_itemStateChanged(e);
  }
}
