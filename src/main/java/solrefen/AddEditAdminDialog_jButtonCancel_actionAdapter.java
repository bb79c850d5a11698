/*
 * Cancel clicks close the user dialog through this relay; its handler only disposes the dialog, so
 * the admin panel's addedUser and editedUser are never called.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards Cancel clicks to the dialog's Cancel handler.
 */
class AddEditAdminDialog_jButtonCancel_actionAdapter implements ActionListener {
    private AddEditAdminDialog adaptee;
    AddEditAdminDialog_jButtonCancel_actionAdapter(AddEditAdminDialog adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonCancel_actionPerformed(e);
    }
}
