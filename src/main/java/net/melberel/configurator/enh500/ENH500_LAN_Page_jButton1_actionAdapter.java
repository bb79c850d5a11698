/*
 * Routes each action event from the LAN page's Save button to jButton1_actionPerformed on the page
 * passed to the constructor.
 */
package net.melberel.configurator.enh500;

import java.awt.event.ActionEvent;

class ENH500_LAN_Page_jButton1_actionAdapter implements java.awt.event.ActionListener {
  private ENH500_LAN_Page adaptee;

  ENH500_LAN_Page_jButton1_actionAdapter(ENH500_LAN_Page adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButton1_actionPerformed(e);
  }
}
