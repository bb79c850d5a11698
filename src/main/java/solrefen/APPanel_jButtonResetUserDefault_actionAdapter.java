/*
 * Forwards clicks on the User Default button to APPanel.jButtonResetUserDefault_actionPerformed,
 * which backs up or restores the user default by SNMP.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class APPanel_jButtonResetUserDefault_actionAdapter implements ActionListener {
    private APPanel adaptee;
    APPanel_jButtonResetUserDefault_actionAdapter(APPanel adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
            adaptee.jButtonResetUserDefault_actionPerformed(e);
    }
}
