/*
 * Passes each action event it receives, unchanged, to jCheckBox1_actionPerformed on the
 * ALL02850N_Security_Page given at construction.
 */
package net.jalvimex.configurator.all02850n;

import java.awt.event.ActionEvent;

class ALL02850N_Security_Page_jCheckBox1_actionAdapter implements java.awt.event.ActionListener {
  private ALL02850N_Security_Page adaptee;

  ALL02850N_Security_Page_jCheckBox1_actionAdapter(ALL02850N_Security_Page adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jCheckBox1_actionPerformed(e);
  }
}
