/*
 * Sends the OK button's action events to SyslogRemoteDialog.jButtonOK_actionPerformed, which
 * validates the entered values and saves them.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SyslogRemoteDialog_jButtonOK_actionAdapter implements ActionListener {
	private SyslogRemoteDialog adaptee;
	SyslogRemoteDialog_jButtonOK_actionAdapter(SyslogRemoteDialog adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonOK_actionPerformed(e);
	}
}
