/*
 * Forwards clicks on the second Edit button to jButtonEdit2_actionPerformed, which opens security
 * settings for SSID index 1.
 */
package net.melberel.configurator.eap150;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EAP150_Wireless_Page_jButtonEdit2_actionAdapter implements ActionListener {
  private EAP150_Wireless_Page adaptee;
  EAP150_Wireless_Page_jButtonEdit2_actionAdapter(EAP150_Wireless_Page adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonEdit2_actionPerformed(e);
  }
}
