/*
 * Passes each change event of the LAN page's DHCP checkbox to jCheckBox1_stateChanged on the page
 * given at construction.
 */
package net.melberel.configurator.enh500;

import javax.swing.event.ChangeEvent;

class ENH500_LAN_Page_jCheckBox1_changeAdapter implements
    javax.swing.event.ChangeListener {
  private ENH500_LAN_Page adaptee;

  ENH500_LAN_Page_jCheckBox1_changeAdapter(ENH500_LAN_Page adaptee) {
    this.adaptee = adaptee;
  }

  public void stateChanged(ChangeEvent e) {
    adaptee.jCheckBox1_stateChanged(e);
  }
}
