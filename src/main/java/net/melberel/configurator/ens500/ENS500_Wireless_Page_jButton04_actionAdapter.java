/*
 * Forwards each action event it receives to jButton04_actionPerformed on the ENS500_Wireless_Page
 * instance passed to its constructor.
 */
package net.melberel.configurator.ens500;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ENS500_Wireless_Page_jButton04_actionAdapter implements ActionListener {
    private ENS500_Wireless_Page adaptee;
    ENS500_Wireless_Page_jButton04_actionAdapter(ENS500_Wireless_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jButton04_actionPerformed(e);
    }
}
