/*
 * Forwards OK button clicks to the ChangePassword dialog passed at construction, by calling its OK
 * handler.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ChangePassword_jButtonOK_actionAdapter implements ActionListener {
    private ChangePassword adaptee;
    ChangePassword_jButtonOK_actionAdapter(ChangePassword adaptee) {
        this.adaptee = adaptee;
    }
    @Override
    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonOK_actionPerformed(e);
    }
}
