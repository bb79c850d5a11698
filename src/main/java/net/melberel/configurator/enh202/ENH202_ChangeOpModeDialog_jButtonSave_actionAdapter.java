/*
 * Relays each Save click to the dialog's jButtonSave_actionPerformed, which sends the selected
 * operation mode to the device over SNMP.
 */
package net.melberel.configurator.enh202;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ENH202_ChangeOpModeDialog_jButtonSave_actionAdapter implements ActionListener {
    private ENH202_ChangeOpModeDialog adaptee;
    ENH202_ChangeOpModeDialog_jButtonSave_actionAdapter(ENH202_ChangeOpModeDialog adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonSave_actionPerformed(e);
    }
}
