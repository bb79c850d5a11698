/*
 * Sends the Cancel button's action events to SyslogRemoteDialog.jButtoncancel_actionPerformed,
 * which disposes the dialog without saving anything to the map list pane.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SyslogRemoteDialog_jButtoncancel_actionAdapter implements ActionListener {
	private SyslogRemoteDialog adaptee;
	SyslogRemoteDialog_jButtoncancel_actionAdapter(SyslogRemoteDialog adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.jButtoncancel_actionPerformed(e);
	}
}
