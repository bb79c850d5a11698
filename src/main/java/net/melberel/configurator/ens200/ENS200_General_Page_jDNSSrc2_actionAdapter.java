/*
 * Relays each action event it receives to jDNSSrc2_actionPerformed on the ENS200_General_Page
 * instance stored at construction, keeping the handler logic in that page class.
 */
package net.melberel.configurator.ens200;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ENS200_General_Page_jDNSSrc2_actionAdapter implements ActionListener {
    private ENS200_General_Page adaptee;

    ENS200_General_Page_jDNSSrc2_actionAdapter(ENS200_General_Page adaptee) {
        this.adaptee = adaptee;
    }
    @Override
    public void actionPerformed(ActionEvent e) {
        adaptee.jDNSSrc2_actionPerformed(e);
    }
}
