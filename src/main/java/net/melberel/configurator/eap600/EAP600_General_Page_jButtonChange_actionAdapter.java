/*
 * ActionListener that passes every action event unchanged to
 * EAP600_General_Page.jButtonChange_actionPerformed on the page it was built with.
 */
package net.melberel.configurator.eap600;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EAP600_General_Page_jButtonChange_actionAdapter implements ActionListener {
  private EAP600_General_Page adaptee;
  EAP600_General_Page_jButtonChange_actionAdapter(EAP600_General_Page adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonChange_actionPerformed(e);
  }
}
