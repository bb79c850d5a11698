/*
 * An ActionListener that holds the security page it was built with and passes every action event
 * unchanged to that page's jButton1_actionPerformed.
 */
package net.melberel.configurator.eap900h;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EAP900H_Security2_4G_Page_jButton1_actionAdapter implements ActionListener
{
  private EAP900H_Security2_4G_Page adaptee;
  EAP900H_Security2_4G_Page_jButton1_actionAdapter(EAP900H_Security2_4G_Page adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.jButton1_actionPerformed(e);
  }
}
