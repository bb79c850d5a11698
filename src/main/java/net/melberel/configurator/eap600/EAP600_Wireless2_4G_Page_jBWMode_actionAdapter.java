/*
 * ActionListener that passes every action event unchanged to
 * EAP600_Wireless2_4G_Page.jBWMode_actionPerformed on the page it was built with.
 */
package net.melberel.configurator.eap600;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EAP600_Wireless2_4G_Page_jBWMode_actionAdapter implements ActionListener {
  private EAP600_Wireless2_4G_Page adaptee;
  EAP600_Wireless2_4G_Page_jBWMode_actionAdapter(EAP600_Wireless2_4G_Page adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jBWMode_actionPerformed(e);
  }
}
