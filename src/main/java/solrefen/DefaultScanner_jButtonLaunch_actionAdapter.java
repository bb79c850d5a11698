/*
 * Action listener that forwards each Launch button event to jButtonLaunch_actionPerformed on the
 * DefaultScanner given to its constructor.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DefaultScanner_jButtonLaunch_actionAdapter implements
		ActionListener {
	private DefaultScanner adaptee;

	DefaultScanner_jButtonLaunch_actionAdapter(DefaultScanner adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonLaunch_actionPerformed(e);
	}
}
