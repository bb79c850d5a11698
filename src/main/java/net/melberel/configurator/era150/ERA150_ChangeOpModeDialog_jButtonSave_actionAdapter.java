package net.melberel.configurator.era150;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events from jButtonSave unchanged to the op-mode dialog's
 * jButtonSave_actionPerformed handler.
 */
class ERA150_ChangeOpModeDialog_jButtonSave_actionAdapter implements ActionListener {
    private ERA150_ChangeOpModeDialog adaptee;
    ERA150_ChangeOpModeDialog_jButtonSave_actionAdapter(ERA150_ChangeOpModeDialog adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonSave_actionPerformed(e);
    }
}
