/*
 * Sends action events from the General page's jdhcp control to jdhcp_actionPerformed, keeping no
 * state beyond the page reference.
 */
package net.melberel.configurator.ecb600;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ECB600_General_Page_jdhcp_actionAdapter implements ActionListener {
  private ECB600_General_Page adaptee;
  ECB600_General_Page_jdhcp_actionAdapter(ECB600_General_Page adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jdhcp_actionPerformed(e);
  }
}
