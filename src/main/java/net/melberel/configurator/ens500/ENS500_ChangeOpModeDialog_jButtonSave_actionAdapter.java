/*
 * Routes action events from the dialog's Save button to jButtonSave_actionPerformed on the owning
 * ENS500_ChangeOpModeDialog, which sends the selected mode by SNMP.
 */
package net.melberel.configurator.ens500;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ENS500_ChangeOpModeDialog_jButtonSave_actionAdapter implements ActionListener {
    private ENS500_ChangeOpModeDialog adaptee;
    ENS500_ChangeOpModeDialog_jButtonSave_actionAdapter(ENS500_ChangeOpModeDialog adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonSave_actionPerformed(e);
    }
}
