/*
 * Forwards the Cancel button's action events to ChangeAliasDialog.jButtoncancel_actionPerformed.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ChangeAliasDialog_jButtoncancel_actionAdapter implements ActionListener {
    private ChangeAliasDialog adaptee;
    ChangeAliasDialog_jButtoncancel_actionAdapter(ChangeAliasDialog adaptee) {
        this.adaptee = adaptee;
    }
    @Override
    public void actionPerformed(ActionEvent e) {
        adaptee.jButtoncancel_actionPerformed(e);
    }
}
