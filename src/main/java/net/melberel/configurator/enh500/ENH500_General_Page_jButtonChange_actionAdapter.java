/*
 * Relays each action event it receives to jButtonChange_actionPerformed on the ENH500_General_Page
 * instance given at construction, adding no logic.
 */
package net.melberel.configurator.enh500;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ENH500_General_Page_jButtonChange_actionAdapter implements ActionListener {
    private ENH500_General_Page adaptee;
    ENH500_General_Page_jButtonChange_actionAdapter(ENH500_General_Page adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonChange_actionPerformed(e);
    }
}
