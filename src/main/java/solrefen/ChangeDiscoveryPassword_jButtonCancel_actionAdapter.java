/*
 * Forwards Cancel button clicks to the ChangeDiscoveryPassword instance it was constructed with,
 * by calling that dialog's cancel handler.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ChangeDiscoveryPassword_jButtonCancel_actionAdapter implements ActionListener{
    private ChangeDiscoveryPassword adaptee;
    ChangeDiscoveryPassword_jButtonCancel_actionAdapter(ChangeDiscoveryPassword adaptee) {
        this.adaptee = adaptee;
    }
    @Override
    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonCancel_actionPerformed(e);
    }
}
