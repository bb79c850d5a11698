/*
 * Passes each action event it receives to jExtChannel_actionPerformed on the ENH202_Wireless_Page
 * instance supplied to its constructor.
 */
package net.melberel.configurator.enh202;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ENH202_Wireless_Page_jExtChannel_actionAdapter implements ActionListener {
  private ENH202_Wireless_Page adaptee;

  ENH202_Wireless_Page_jExtChannel_actionAdapter(ENH202_Wireless_Page adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jExtChannel_actionPerformed(e);
  }
}
