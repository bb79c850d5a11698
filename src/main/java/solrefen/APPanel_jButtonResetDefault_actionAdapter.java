/*
 * Forwards clicks on the factory or reset default button to
 * APPanel.jButtonResetDefault_actionPerformed, which confirms and then sends the SNMP reset.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class APPanel_jButtonResetDefault_actionAdapter implements ActionListener {
    private APPanel adaptee;
    APPanel_jButtonResetDefault_actionAdapter(APPanel adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
            adaptee.jButtonResetDefault_actionPerformed(e);
    }
}
