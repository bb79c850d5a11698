/*
 * Forwards each action event it receives to General_Page.jButton1_actionPerformed on the page
 * given at construction, passing the event unchanged.
 */
package net.brisarex.configurator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class General_Page_jButton1_actionAdapter implements ActionListener {
  private General_Page adaptee;
  General_Page_jButton1_actionAdapter(General_Page adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButton1_actionPerformed(e);
  }
}
