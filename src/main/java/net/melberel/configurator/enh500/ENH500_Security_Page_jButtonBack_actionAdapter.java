/*
 * Forwards each action event it receives to jButtonBack_actionPerformed of the
 * ENH500_Security_Page instance supplied when this listener was created.
 */
package net.melberel.configurator.enh500;

import java.awt.event.ActionEvent;

class ENH500_Security_Page_jButtonBack_actionAdapter implements
    java.awt.event.ActionListener {
  private ENH500_Security_Page adaptee;

  ENH500_Security_Page_jButtonBack_actionAdapter(ENH500_Security_Page adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonBack_actionPerformed(e);
  }
}
