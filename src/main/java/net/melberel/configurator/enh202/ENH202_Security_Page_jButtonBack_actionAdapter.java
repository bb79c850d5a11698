/*
 * Passes each action event it receives to jButtonBack_actionPerformed on the ENH202_Security_Page
 * instance supplied to its constructor.
 */
package net.melberel.configurator.enh202;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ENH202_Security_Page_jButtonBack_actionAdapter implements ActionListener {
  private ENH202_Security_Page adaptee;

  ENH202_Security_Page_jButtonBack_actionAdapter(ENH202_Security_Page adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonBack_actionPerformed(e);
  }
}
