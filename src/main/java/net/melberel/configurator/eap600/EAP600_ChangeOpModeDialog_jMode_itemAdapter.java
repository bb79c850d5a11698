/*
 * ItemListener that sends each item event to EAP600_ChangeOpModeDialog.jMode_itemStateChanged; the
 * dialog detaches it during rebuilds.
 */
package net.melberel.configurator.eap600;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class EAP600_ChangeOpModeDialog_jMode_itemAdapter implements ItemListener {
  private EAP600_ChangeOpModeDialog adaptee;
  EAP600_ChangeOpModeDialog_jMode_itemAdapter(EAP600_ChangeOpModeDialog adaptee) {
    this.adaptee = adaptee;
  }

  public void itemStateChanged(ItemEvent e) {
    adaptee.jMode_itemStateChanged(e);
  }
}
