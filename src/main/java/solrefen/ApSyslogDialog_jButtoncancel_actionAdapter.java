/*
 * Forwards the Cancel button's action events to ApSyslogDialog.jButtoncancel_actionPerformed,
 * which disposes the dialog it was created for.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ApSyslogDialog_jButtoncancel_actionAdapter implements ActionListener{
	private ApSyslogDialog adaptee;
	ApSyslogDialog_jButtoncancel_actionAdapter(ApSyslogDialog adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtoncancel_actionPerformed(e);
	}

}
