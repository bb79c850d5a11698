/*
 * Forwards every action event from the LAN page's Save button to jButton1_actionPerformed on the
 * page given at construction.
 */
package net.melberel.configurator.enh202;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ENH202_LAN_Page_jButton1_actionAdapter implements ActionListener {
  private ENH202_LAN_Page adaptee;

  ENH202_LAN_Page_jButton1_actionAdapter(ENH202_LAN_Page adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButton1_actionPerformed(e);
  }
}
