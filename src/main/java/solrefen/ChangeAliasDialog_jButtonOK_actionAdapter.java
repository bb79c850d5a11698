/*
 * Forwards the OK button's action events to ChangeAliasDialog.jButtonOK_actionPerformed.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ChangeAliasDialog_jButtonOK_actionAdapter implements ActionListener {
    private ChangeAliasDialog adaptee;
    ChangeAliasDialog_jButtonOK_actionAdapter(ChangeAliasDialog adaptee) {
        this.adaptee = adaptee;
    }
    @Override
    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonOK_actionPerformed(e);
    }
}
