/*
 * Passes each click of the Block List tab button to SettingDialog.jButton3_actionPerformed, which
 * shows the Block card.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SettingDialog_jButton3_actionAdapter implements ActionListener {
    private SettingDialog adaptee;

    SettingDialog_jButton3_actionAdapter(SettingDialog adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButton3_actionPerformed(e);
    }
}
