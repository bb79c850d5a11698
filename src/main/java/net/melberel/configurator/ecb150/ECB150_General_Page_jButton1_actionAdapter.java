/*
 * An ActionListener that passes every action event it receives to the jButton1_actionPerformed
 * method of the ECB150_General_Page it was built with.
 */
package net.melberel.configurator.ecb150;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ECB150_General_Page_jButton1_actionAdapter
    implements java.awt.event.ActionListener {
  private ECB150_General_Page adaptee;

  ECB150_General_Page_jButton1_actionAdapter(ECB150_General_Page adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButton1_actionPerformed(e);
  }
}
