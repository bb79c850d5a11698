/*
 * Delivers action events from the wireless page's jBWMode control to jBWMode_actionPerformed on
 * the ENS200_Wireless_Page it holds.
 */
package net.melberel.configurator.ens200;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ENS200_Wireless_Page_jBWMode_actionAdapter implements ActionListener {
    private ENS200_Wireless_Page adaptee;
    ENS200_Wireless_Page_jBWMode_actionAdapter(ENS200_Wireless_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jBWMode_actionPerformed(e);
    }
}
