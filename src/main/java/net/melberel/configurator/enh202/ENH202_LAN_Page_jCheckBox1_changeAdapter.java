/*
 * Forwards every change event from the LAN page's DHCP checkbox to jCheckBox1_stateChanged on the
 * page given at construction.
 */
package net.melberel.configurator.enh202;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class ENH202_LAN_Page_jCheckBox1_changeAdapter implements ChangeListener {
  private ENH202_LAN_Page adaptee;

  ENH202_LAN_Page_jCheckBox1_changeAdapter(ENH202_LAN_Page adaptee) {
    this.adaptee = adaptee;
  }
  public void stateChanged(ChangeEvent e) {
    adaptee.jCheckBox1_stateChanged(e);
  }
}
