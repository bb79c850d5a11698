/*
 * Forwards action events from the 2.4GHz security page's back button to its
 * jButtonBack_actionPerformed handler, passing the event through unchanged.
 */
package net.melberel.configurator.ecb600;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

 class ECB600_Security2_4G_Page_jButtonBack_actionAdapter implements ActionListener{
    private ECB600_Security2_4G_Page adaptee;

    ECB600_Security2_4G_Page_jButtonBack_actionAdapter(ECB600_Security2_4G_Page adaptee) {
      this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
      adaptee.jButtonBack_actionPerformed(e);
    }
  }
