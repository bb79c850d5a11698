/*
 * Passes every item event, for selection and deselection alike, to jSecurity_itemStateChanged on
 * the stored ENH700_Wireless2_4G_Page.
 */
package net.melberel.configurator.enh700;

import java.awt.event.ItemEvent;

class ENH700_Wireless2_4G_Page_jSecurity_itemAdapter implements java.awt.event.ItemListener {
  private ENH700_Wireless2_4G_Page adaptee;
  ENH700_Wireless2_4G_Page_jSecurity_itemAdapter(ENH700_Wireless2_4G_Page adaptee) {
    this.adaptee = adaptee;
  }

  public void itemStateChanged(ItemEvent e) {
    adaptee.jSecurity_itemStateChanged(e);
  }
}
