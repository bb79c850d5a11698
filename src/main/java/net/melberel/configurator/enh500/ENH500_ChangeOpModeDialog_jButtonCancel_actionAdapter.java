/*
 * Relays each action event from the dialog's Cancel button, registered in jbInit, to
 * jButtonCancel_actionPerformed on the dialog given at construction.
 */
package net.melberel.configurator.enh500;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ENH500_ChangeOpModeDialog_jButtonCancel_actionAdapter implements ActionListener {
    private ENH500_ChangeOpModeDialog adaptee;
    ENH500_ChangeOpModeDialog_jButtonCancel_actionAdapter(ENH500_ChangeOpModeDialog adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonCancel_actionPerformed(e);
    }
}
