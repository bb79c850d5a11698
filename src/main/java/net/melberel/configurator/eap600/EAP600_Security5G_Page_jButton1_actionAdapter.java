/*
 * ActionListener that passes every action event unchanged to
 * EAP600_Security5G_Page.jButton1_actionPerformed on the page it was built with.
 */
package net.melberel.configurator.eap600;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EAP600_Security5G_Page_jButton1_actionAdapter implements ActionListener {
  private EAP600_Security5G_Page adaptee;
  EAP600_Security5G_Page_jButton1_actionAdapter(EAP600_Security5G_Page adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButton1_actionPerformed(e);
  }
}
