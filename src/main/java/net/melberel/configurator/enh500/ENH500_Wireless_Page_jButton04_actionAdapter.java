/*
 * Forwards each action event it receives to jButton04_actionPerformed of the ENH500_Wireless_Page
 * instance supplied when this listener was created.
 */
package net.melberel.configurator.enh500;

import java.awt.event.ActionEvent;

class ENH500_Wireless_Page_jButton04_actionAdapter implements
    java.awt.event.ActionListener {
  private ENH500_Wireless_Page adaptee;

  ENH500_Wireless_Page_jButton04_actionAdapter(ENH500_Wireless_Page adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButton04_actionPerformed(e);
  }
}
