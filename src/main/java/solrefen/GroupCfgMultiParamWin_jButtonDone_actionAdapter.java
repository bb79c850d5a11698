/*
 * Routes each action event from the component it is registered on to
 * GroupCfgMultiParamWin.jButtonDone_actionPerformed, keeping the window's handling in one place.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class GroupCfgMultiParamWin_jButtonDone_actionAdapter implements ActionListener {
	private GroupCfgMultiParamWin adaptee;
    GroupCfgMultiParamWin_jButtonDone_actionAdapter(GroupCfgMultiParamWin adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonDone_actionPerformed(e);
    }
}
