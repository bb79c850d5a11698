/*
 * Forwards Save button clicks to jButton1_actionPerformed on the wireless page it was given when
 * constructed.
 */
package net.melberel.configurator.eap150;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EAP150_Wireless_Page_jButton1_actionAdapter implements ActionListener {
  private EAP150_Wireless_Page adaptee;
  EAP150_Wireless_Page_jButton1_actionAdapter(EAP150_Wireless_Page adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButton1_actionPerformed(e);
  }
}
