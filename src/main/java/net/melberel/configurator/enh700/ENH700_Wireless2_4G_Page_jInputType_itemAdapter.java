/*
 * Item events go straight to jInputType_itemStateChanged of the stored ENH700_Wireless2_4G_Page.
 */
package net.melberel.configurator.enh700;

import java.awt.event.ItemEvent;

class ENH700_Wireless2_4G_Page_jInputType_itemAdapter implements java.awt.event.ItemListener {
  private ENH700_Wireless2_4G_Page adaptee;
  /**
   * The page is not checked here, so a null page fails only when the first event arrives.
   */
  ENH700_Wireless2_4G_Page_jInputType_itemAdapter(ENH700_Wireless2_4G_Page adaptee) {
    this.adaptee = adaptee;
  }

  public void itemStateChanged(ItemEvent e) {
    adaptee.jInputType_itemStateChanged(e);
  }
}
