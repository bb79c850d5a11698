/*
 * Forwards every action event it receives to the Wireless page's jButton1_actionPerformed, so that
 * button's handling lives as a method on the page itself.
 */
package net.jalvimex.configurator.all02850n;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ALL02850N_Wireless_Page_jButton1_actionAdapter implements ActionListener {
  private ALL02850N_Wireless_Page adaptee;

  ALL02850N_Wireless_Page_jButton1_actionAdapter(ALL02850N_Wireless_Page
       adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButton1_actionPerformed(e);
  }
}
