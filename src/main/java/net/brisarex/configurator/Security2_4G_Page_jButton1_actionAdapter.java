/*
 * Forwards each action event it receives to Security2_4G_Page.jButton1_actionPerformed on the page
 * given at construction, passing the event unchanged.
 */
package net.brisarex.configurator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Security2_4G_Page_jButton1_actionAdapter implements ActionListener {
  private Security2_4G_Page adaptee;
  Security2_4G_Page_jButton1_actionAdapter(Security2_4G_Page adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButton1_actionPerformed(e);
  }
}
