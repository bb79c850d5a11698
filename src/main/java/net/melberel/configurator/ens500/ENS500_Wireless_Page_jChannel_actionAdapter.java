/*
 * Forwards each action event it receives to jChannel_actionPerformed on the ENS500_Wireless_Page
 * instance passed to its constructor.
 */
package net.melberel.configurator.ens500;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ENS500_Wireless_Page_jChannel_actionAdapter implements ActionListener {
    private ENS500_Wireless_Page adaptee;
    ENS500_Wireless_Page_jChannel_actionAdapter(ENS500_Wireless_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jChannel_actionPerformed(e);
    }
}
