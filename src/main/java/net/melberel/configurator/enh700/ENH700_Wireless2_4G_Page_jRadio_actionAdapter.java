/*
 * Action events go straight to jRadio_actionPerformed on the stored ENH700_Wireless2_4G_Page; the
 * adapter does no filtering and keeps no state of its own.
 */
package net.melberel.configurator.enh700;

import java.awt.event.ActionEvent;

class ENH700_Wireless2_4G_Page_jRadio_actionAdapter implements java.awt.event.ActionListener {
  private ENH700_Wireless2_4G_Page adaptee;
  ENH700_Wireless2_4G_Page_jRadio_actionAdapter(ENH700_Wireless2_4G_Page adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jRadio_actionPerformed(e);
  }
}
