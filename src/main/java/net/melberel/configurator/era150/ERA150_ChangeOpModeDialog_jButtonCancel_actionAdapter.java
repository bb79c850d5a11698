/*
 * Forwards each action event from the Cancel button it is registered on to the change mode
 * dialog's jButtonCancel_actionPerformed, which hides and disposes that dialog.
 */
package net.melberel.configurator.era150;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ERA150_ChangeOpModeDialog_jButtonCancel_actionAdapter implements ActionListener {
    private ERA150_ChangeOpModeDialog adaptee;


    ERA150_ChangeOpModeDialog_jButtonCancel_actionAdapter(ERA150_ChangeOpModeDialog adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonCancel_actionPerformed(e);
    }
}
