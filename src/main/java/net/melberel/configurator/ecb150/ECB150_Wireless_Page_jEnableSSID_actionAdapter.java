/*
 * Forwards each action event, unchanged, to jEnableSSID_actionPerformed on the
 * ECB150_Wireless_Page given to the constructor.
 */
package net.melberel.configurator.ecb150;

import java.awt.event.ActionEvent;

class ECB150_Wireless_Page_jEnableSSID_actionAdapter implements java.awt.event.ActionListener {
  private ECB150_Wireless_Page adaptee;

  ECB150_Wireless_Page_jEnableSSID_actionAdapter(ECB150_Wireless_Page adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jEnableSSID_actionPerformed(e);
  }
}
