/*
 * Passes each action event it receives to jDNSSrc1_actionPerformed on the ECB350_General_Page it
 * was constructed with, keeping the handling in that page.
 */
package net.melberel.configurator.ecb350;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ECB350_General_Page_jDNSSrc1_actionAdapter implements ActionListener {
    private ECB350_General_Page adaptee;

    ECB350_General_Page_jDNSSrc1_actionAdapter(ECB350_General_Page adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jDNSSrc1_actionPerformed(e);
    }
}
