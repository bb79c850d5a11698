/*
 * Passes each click of the Scan tab button to SettingDialog.jButtonScan_actionPerformed, which
 * shows the Scan settings card.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SettingDialog_jButtonScan_actionAdapter implements ActionListener {
    private SettingDialog adaptee;

    SettingDialog_jButtonScan_actionAdapter(SettingDialog adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonScan_actionPerformed(e);
    }
}
