/*
 * Forwards Save-button clicks on ENS200_LAN_Page to its jButton1_actionPerformed method, keeping a
 * reference to that page.
 */
package net.melberel.configurator.ens200;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ENS200_LAN_Page_jButton1_actionAdapter implements ActionListener {
    private ENS200_LAN_Page adaptee;
    ENS200_LAN_Page_jButton1_actionAdapter(ENS200_LAN_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jButton1_actionPerformed(e);
    }
}
