/*
 * Routes each action event from the component it is registered on to
 * GroupCfgMultiParamWin.jButtonPage3_s2_actionPerformed, keeping the window's handling in one
 * place.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class GroupCfgMultiParamWin_jButtonPage3_s2_actionAdapter implements ActionListener {
	private GroupCfgMultiParamWin adaptee;
    GroupCfgMultiParamWin_jButtonPage3_s2_actionAdapter(GroupCfgMultiParamWin adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonPage3_s2_actionPerformed(e);
    }
}
