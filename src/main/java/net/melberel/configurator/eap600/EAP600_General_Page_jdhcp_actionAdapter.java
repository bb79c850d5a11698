/*
 * ActionListener that passes every action event unchanged to
 * EAP600_General_Page.jdhcp_actionPerformed on the page it was built with.
 */
package net.melberel.configurator.eap600;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EAP600_General_Page_jdhcp_actionAdapter implements ActionListener {
  private EAP600_General_Page adaptee;
  EAP600_General_Page_jdhcp_actionAdapter(EAP600_General_Page adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jdhcp_actionPerformed(e);
  }
}
