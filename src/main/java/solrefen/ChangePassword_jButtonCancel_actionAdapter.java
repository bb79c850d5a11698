/*
 * Forwards Cancel button clicks to the ChangePassword dialog passed at construction, by calling
 * its cancel handler.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ChangePassword_jButtonCancel_actionAdapter implements ActionListener
{
    private ChangePassword adaptee;
    ChangePassword_jButtonCancel_actionAdapter(ChangePassword adaptee) {
        this.adaptee = adaptee;
    }
    @Override
    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonCancel_actionPerformed(e);
    }
}
