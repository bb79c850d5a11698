/*
 * Forwards each action event from the OK button, registered in jbInit, to
 * FtpFileChooser.jButtonOK_actionPerformed, which checks the chosen name before any upgrade.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FtpFileChooser_jButtonOK_actionAdapter implements ActionListener {

    private FtpFileChooser adaptee;

    FtpFileChooser_jButtonOK_actionAdapter(FtpFileChooser adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonOK_actionPerformed(e);
    }
}
