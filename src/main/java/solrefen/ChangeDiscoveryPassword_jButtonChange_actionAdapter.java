/*
 * Forwards Change button clicks to the ChangeDiscoveryPassword instance given at construction, by
 * calling its change handler.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ChangeDiscoveryPassword_jButtonChange_actionAdapter implements ActionListener{
    private ChangeDiscoveryPassword adaptee;
    ChangeDiscoveryPassword_jButtonChange_actionAdapter(ChangeDiscoveryPassword adaptee) {
        this.adaptee = adaptee;
    }
    @Override
    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonChange_actionPerformed(e);
    }
}
