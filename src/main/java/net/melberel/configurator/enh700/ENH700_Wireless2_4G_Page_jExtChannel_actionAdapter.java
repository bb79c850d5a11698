/*
 * Relays every action event it receives to jExtChannel_actionPerformed on the
 * ENH700_Wireless2_4G_Page given at construction, passing the event unchanged.
 */
package net.melberel.configurator.enh700;

import java.awt.event.ActionEvent;

class ENH700_Wireless2_4G_Page_jExtChannel_actionAdapter implements java.awt.event.ActionListener {
  private ENH700_Wireless2_4G_Page adaptee;
  ENH700_Wireless2_4G_Page_jExtChannel_actionAdapter(ENH700_Wireless2_4G_Page adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jExtChannel_actionPerformed(e);
  }
}
