/*
 * Forwards each action event from the LAN page's Save button to
 * ENS500_LAN_Page.jButton1_actionPerformed, using the page given at construction.
 */
package net.melberel.configurator.ens500;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ENS500_LAN_Page_jButton1_actionAdapter implements ActionListener {
    private ENS500_LAN_Page adaptee;
    ENS500_LAN_Page_jButton1_actionAdapter(ENS500_LAN_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jButton1_actionPerformed(e);
    }
}
