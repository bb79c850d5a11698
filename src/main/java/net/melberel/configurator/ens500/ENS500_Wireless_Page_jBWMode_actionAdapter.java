/*
 * Forwards each action event to jBWMode_actionPerformed on the ENS500_Wireless_Page instance that
 * it holds from construction.
 */
package net.melberel.configurator.ens500;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ENS500_Wireless_Page_jBWMode_actionAdapter implements ActionListener {
    private ENS500_Wireless_Page adaptee;
    ENS500_Wireless_Page_jBWMode_actionAdapter(ENS500_Wireless_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jBWMode_actionPerformed(e);
    }
}
