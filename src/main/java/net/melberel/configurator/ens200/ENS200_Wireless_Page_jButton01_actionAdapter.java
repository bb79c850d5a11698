/*
 * Hands action events from the wireless page's jButton01 to jButton01_actionPerformed on the
 * ENS200_Wireless_Page given at construction.
 */
package net.melberel.configurator.ens200;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ENS200_Wireless_Page_jButton01_actionAdapter implements ActionListener {
    private ENS200_Wireless_Page adaptee;
    ENS200_Wireless_Page_jButton01_actionAdapter(ENS200_Wireless_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jButton01_actionPerformed(e);
    }
}
