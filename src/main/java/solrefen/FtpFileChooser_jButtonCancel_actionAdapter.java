/*
 * Forwards each action event from the Cancel button, registered in jbInit, to
 * FtpFileChooser.jButtonCancel_actionPerformed, which hides and disposes the dialog.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FtpFileChooser_jButtonCancel_actionAdapter implements ActionListener {

    private FtpFileChooser adaptee;

    FtpFileChooser_jButtonCancel_actionAdapter(FtpFileChooser adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonCancel_actionPerformed(e);
    }
}
