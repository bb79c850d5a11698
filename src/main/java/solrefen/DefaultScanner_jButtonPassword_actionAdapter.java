/*
 * Action listener that forwards each Update Password event to jButtonPassword_actionPerformed on
 * the DefaultScanner given to its constructor.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DefaultScanner_jButtonPassword_actionAdapter implements
		ActionListener {
	private DefaultScanner adaptee;

	DefaultScanner_jButtonPassword_actionAdapter(DefaultScanner adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonPassword_actionPerformed(e);
	}
}
