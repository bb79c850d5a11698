/*
 * Routes item events from the 5GHz security page's jSecurity control to
 * jSecurity_itemStateChanged, with no filtering by selection state.
 */
package net.melberel.configurator.ecb600;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

 class ECB600_Security5G_Page_jSecurity_itemAdapter implements ItemListener{
    private ECB600_Security5G_Page adaptee;

    ECB600_Security5G_Page_jSecurity_itemAdapter(ECB600_Security5G_Page adaptee) {
      this.adaptee = adaptee;
    }
    public void itemStateChanged(ItemEvent e) {
      adaptee.jSecurity_itemStateChanged(e);
    }
  }
