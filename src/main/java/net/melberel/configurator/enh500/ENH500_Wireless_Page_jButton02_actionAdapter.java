/*
 * Forwards each action event it receives to jButton02_actionPerformed of the ENH500_Wireless_Page
 * instance supplied when this listener was created.
 */
package net.melberel.configurator.enh500;

import java.awt.event.ActionEvent;

class ENH500_Wireless_Page_jButton02_actionAdapter implements
    java.awt.event.ActionListener {
  private ENH500_Wireless_Page adaptee;

  ENH500_Wireless_Page_jButton02_actionAdapter(ENH500_Wireless_Page adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButton02_actionPerformed(e);
  }
}
