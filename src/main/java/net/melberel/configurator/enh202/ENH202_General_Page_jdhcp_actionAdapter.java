/*
 * Passes each action event from jdhcp on, unchanged, to ENH202_General_Page.jdhcp_actionPerformed,
 * holding the page it was built with.
 */
package net.melberel.configurator.enh202;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ENH202_General_Page_jdhcp_actionAdapter implements ActionListener {
  private ENH202_General_Page adaptee;
  ENH202_General_Page_jdhcp_actionAdapter(ENH202_General_Page adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jdhcp_actionPerformed(e);
  }
}
