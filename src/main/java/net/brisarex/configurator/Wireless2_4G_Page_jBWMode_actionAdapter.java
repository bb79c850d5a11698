/*
 * Forwards each action event it receives to Wireless2_4G_Page.jBWMode_actionPerformed on the page
 * given at construction, passing the event unchanged.
 */
package net.brisarex.configurator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Wireless2_4G_Page_jBWMode_actionAdapter implements ActionListener {
  private Wireless2_4G_Page adaptee;
  Wireless2_4G_Page_jBWMode_actionAdapter(Wireless2_4G_Page adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jBWMode_actionPerformed(e);
  }
}
