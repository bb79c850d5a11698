/*
 * Forwards each action event from the dialog's Cancel button to jButtonCancel_actionPerformed on
 * the dialog given at construction, which hides and disposes it.
 */
package net.melberel.configurator.ens200;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ENS200_ChangeOpModeDialog_jButtonCancel_actionAdapter implements ActionListener {
    private ENS200_ChangeOpModeDialog adaptee;

    ENS200_ChangeOpModeDialog_jButtonCancel_actionAdapter(ENS200_ChangeOpModeDialog adaptee) {
        this.adaptee = adaptee;
    }
    @Override
    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonCancel_actionPerformed(e);
    }
}
