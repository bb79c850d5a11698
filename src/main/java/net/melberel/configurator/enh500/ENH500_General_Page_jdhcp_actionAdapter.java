/*
 * Relays each action event it receives to jdhcp_actionPerformed on the ENH500_General_Page
 * instance given at construction, adding no logic.
 */
package net.melberel.configurator.enh500;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ENH500_General_Page_jdhcp_actionAdapter implements ActionListener {
    private ENH500_General_Page adaptee;
    ENH500_General_Page_jdhcp_actionAdapter(ENH500_General_Page adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jdhcp_actionPerformed(e);
    }
}
