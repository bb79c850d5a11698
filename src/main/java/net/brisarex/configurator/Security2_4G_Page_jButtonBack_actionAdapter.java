/*
 * Forwards each action event it receives to Security2_4G_Page.jButtonBack_actionPerformed on the
 * page given at construction, passing the event unchanged.
 */
package net.brisarex.configurator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Security2_4G_Page_jButtonBack_actionAdapter implements ActionListener {
  private Security2_4G_Page adaptee;
  Security2_4G_Page_jButtonBack_actionAdapter(Security2_4G_Page adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonBack_actionPerformed(e);
  }
}
