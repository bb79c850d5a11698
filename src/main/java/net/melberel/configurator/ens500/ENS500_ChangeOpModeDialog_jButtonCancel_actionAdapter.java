/*
 * Routes action events from the dialog's Cancel button to jButtonCancel_actionPerformed on the
 * owning ENS500_ChangeOpModeDialog, which hides and disposes it.
 */
package net.melberel.configurator.ens500;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ENS500_ChangeOpModeDialog_jButtonCancel_actionAdapter implements ActionListener {
    private ENS500_ChangeOpModeDialog adaptee;
    ENS500_ChangeOpModeDialog_jButtonCancel_actionAdapter(ENS500_ChangeOpModeDialog adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonCancel_actionPerformed(e);
    }
}
