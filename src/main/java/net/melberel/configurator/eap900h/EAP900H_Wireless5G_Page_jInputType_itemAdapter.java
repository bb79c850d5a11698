/*
 * Passes every item selection change it receives, without filtering, to
 * jInputType_itemStateChanged on the 5G wireless page supplied at construction.
 */
package net.melberel.configurator.eap900h;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class EAP900H_Wireless5G_Page_jInputType_itemAdapter implements ItemListener
{
  private EAP900H_Wireless5G_Page adaptee;

  EAP900H_Wireless5G_Page_jInputType_itemAdapter(EAP900H_Wireless5G_Page adaptee)
  {
    this.adaptee = adaptee;
  }

  public void itemStateChanged(ItemEvent e)
  {
    adaptee.jInputType_itemStateChanged(e);
  }
}
