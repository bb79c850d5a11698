/*
 * Passes each click of the Admin tab button to SettingDialog.jButton2_actionPerformed, which shows
 * the Admin card.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SettingDialog_jButton2_actionAdapter implements ActionListener {
    private SettingDialog adaptee;

    SettingDialog_jButton2_actionAdapter(SettingDialog adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButton2_actionPerformed(e);
    }
}
