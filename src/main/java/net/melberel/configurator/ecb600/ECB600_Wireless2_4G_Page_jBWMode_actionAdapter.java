/*
 * Forwards action events from the 2.4GHz wireless page's jBWMode control to its
 * jBWMode_actionPerformed handler, passing the event through unchanged.
 */
package net.melberel.configurator.ecb600;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

 class ECB600_Wireless2_4G_Page_jBWMode_actionAdapter implements ActionListener{
    private ECB600_Wireless2_4G_Page adaptee;

    ECB600_Wireless2_4G_Page_jBWMode_actionAdapter(ECB600_Wireless2_4G_Page adaptee) {
      this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
      adaptee.jBWMode_actionPerformed(e);
    }
  }
