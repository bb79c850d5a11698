/*
 * Passes each action event it receives, unchanged, to jdhcp_actionPerformed on the
 * ALL02850N_General_Page given at construction.
 */
package net.jalvimex.configurator.all02850n;

import java.awt.event.ActionEvent;

class ALL02850N_General_Page_jdhcp_actionAdapter implements java.awt.event.ActionListener {
  private ALL02850N_General_Page adaptee;

  ALL02850N_General_Page_jdhcp_actionAdapter(ALL02850N_General_Page adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jdhcp_actionPerformed(e);
  }
}
