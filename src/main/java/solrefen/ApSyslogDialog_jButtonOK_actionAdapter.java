/*
 * Forwards the Save button's action events to ApSyslogDialog.jButtonOK_actionPerformed on the
 * dialog it was constructed with.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ApSyslogDialog_jButtonOK_actionAdapter implements ActionListener{
	private ApSyslogDialog adaptee;
	ApSyslogDialog_jButtonOK_actionAdapter(ApSyslogDialog adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonOK_actionPerformed(e);
	}
}
