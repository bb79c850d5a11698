/*
 * Forwards action events from one button to EAP150_Wireless_Page.jButtonEdit3_actionPerformed, so
 * the handler runs on the page instance passed in.
 */
package net.melberel.configurator.eap150;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EAP150_Wireless_Page_jButtonEdit3_actionAdapter implements ActionListener{
  private EAP150_Wireless_Page adaptee;
  EAP150_Wireless_Page_jButtonEdit3_actionAdapter(EAP150_Wireless_Page adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonEdit3_actionPerformed(e);
  }
}
