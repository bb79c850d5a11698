/*
 * Forwards action events to jExtChannel_actionPerformed on an ENH700_Wireless5G_Page, doing for
 * that page what the like-named ENH700_Wireless2_4G_Page adapter does for its page.
 */
package net.melberel.configurator.enh700;

import java.awt.event.ActionEvent;

class ENH700_Wireless5G_Page_jExtChannel_actionAdapter implements java.awt.event.ActionListener {
  private ENH700_Wireless5G_Page adaptee;
	
	ENH700_Wireless5G_Page_jExtChannel_actionAdapter(ENH700_Wireless5G_Page adaptee) {
    this.adaptee = adaptee;
  }
	
	public void actionPerformed(ActionEvent e) {
    adaptee.jExtChannel_actionPerformed(e);
  }
}
