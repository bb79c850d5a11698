/*
 * OK clicks reach the user dialog's checks through this relay; the admin panel receives the
 * account only after those checks pass.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards OK clicks to the dialog's OK handler.
 */
class AddEditAdminDialog_jButtonOK_actionAdapter implements ActionListener {
    private AddEditAdminDialog adaptee;
    AddEditAdminDialog_jButtonOK_actionAdapter(AddEditAdminDialog adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonOK_actionPerformed(e);
    }
}
