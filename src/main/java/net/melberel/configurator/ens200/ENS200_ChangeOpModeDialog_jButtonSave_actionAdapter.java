/*
 * Passes each action event from the dialog's Save button to jButtonSave_actionPerformed on the
 * dialog it was built with, which sends the selected mode over SNMP.
 */
package net.melberel.configurator.ens200;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ENS200_ChangeOpModeDialog_jButtonSave_actionAdapter implements ActionListener {
    private ENS200_ChangeOpModeDialog adaptee;

    ENS200_ChangeOpModeDialog_jButtonSave_actionAdapter(ENS200_ChangeOpModeDialog adaptee) {
        this.adaptee = adaptee;
    }
    @Override
    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonSave_actionPerformed(e);
    }
}
