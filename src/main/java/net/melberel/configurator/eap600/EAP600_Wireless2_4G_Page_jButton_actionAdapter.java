/*
 * Forwards every ActionEvent it receives, unchanged, to the page's jButton_actionPerformed, so the
 * listener itself keeps no state beyond the page reference.
 */
package net.melberel.configurator.eap600;

import java.awt.event.ActionEvent;

class EAP600_Wireless2_4G_Page_jButton_actionAdapter implements java.awt.event.ActionListener {
    private EAP600_Wireless2_4G_Page adaptee;
    EAP600_Wireless2_4G_Page_jButton_actionAdapter(EAP600_Wireless2_4G_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jButton_actionPerformed(e);
    }
}
