/*
 * Receives action events from a Swing component and passes each event unchanged to the 5G wireless
 * page's jBWMode_actionPerformed, holding that page from construction.
 */
package net.melberel.configurator.eap900h;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EAP900H_Wireless5G_Page_jBWMode_actionAdapter implements ActionListener
{
  private EAP900H_Wireless5G_Page adaptee;
  EAP900H_Wireless5G_Page_jBWMode_actionAdapter(EAP900H_Wireless5G_Page adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.jBWMode_actionPerformed(e);
  }
}
