/*
 * Relays each Cancel click, with its event unchanged, to the dialog's
 * jButtonCancel_actionPerformed, which hides and disposes the dialog.
 */
package net.melberel.configurator.enh202;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ENH202_ChangeOpModeDialog_jButtonCancel_actionAdapter implements ActionListener {
    private ENH202_ChangeOpModeDialog adaptee;
    ENH202_ChangeOpModeDialog_jButtonCancel_actionAdapter(ENH202_ChangeOpModeDialog adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonCancel_actionPerformed(e);
    }
}
