/*
 * Receives action events from a Swing component and passes each event unchanged to the 2.4G
 * wireless page's jButton1_actionPerformed, holding that page from construction onward.
 */
package net.melberel.configurator.eap900h;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EAP900H_Wireless2_4G_Page_jButton1_actionAdapter implements ActionListener
{
  private EAP900H_Wireless2_4G_Page adaptee;
  EAP900H_Wireless2_4G_Page_jButton1_actionAdapter(EAP900H_Wireless2_4G_Page adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.jButton1_actionPerformed(e);
  }
}
