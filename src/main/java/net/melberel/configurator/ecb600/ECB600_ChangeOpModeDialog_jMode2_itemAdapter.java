/*
 * Routes item events from the 5GHz mode combo to the dialog handler that rebuilds the 2.4GHz
 * combo's list.
 */
package net.melberel.configurator.ecb600;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ECB600_ChangeOpModeDialog_jMode2_itemAdapter implements ItemListener {
  private ECB600_ChangeOpModeDialog adaptee;
  ECB600_ChangeOpModeDialog_jMode2_itemAdapter(ECB600_ChangeOpModeDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.jMode2_itemStateChanged(e);
  }
}
