/*
 * Passes each item selection change it receives, with no filtering, to jSecurity_itemStateChanged
 * on the 2.4G security page given to its constructor.
 */
package net.melberel.configurator.eap900h;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class EAP900H_Security2_4G_Page_jSecurity_itemAdapter implements ItemListener
{
  private EAP900H_Security2_4G_Page adaptee;
  EAP900H_Security2_4G_Page_jSecurity_itemAdapter(EAP900H_Security2_4G_Page adaptee)
  {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e)
  {
    adaptee.jSecurity_itemStateChanged(e);
  }
}
