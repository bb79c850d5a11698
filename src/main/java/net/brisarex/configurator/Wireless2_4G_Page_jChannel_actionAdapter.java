/*
 * Forwards each action event it receives to Wireless2_4G_Page.jChannel_actionPerformed on the page
 * given at construction, passing the event unchanged.
 */
package net.brisarex.configurator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Wireless2_4G_Page_jChannel_actionAdapter implements ActionListener {
  private Wireless2_4G_Page adaptee;
  Wireless2_4G_Page_jChannel_actionAdapter(Wireless2_4G_Page adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jChannel_actionPerformed(e);
  }
}
