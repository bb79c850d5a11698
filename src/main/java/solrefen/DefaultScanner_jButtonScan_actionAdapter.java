/*
 * Action listener that forwards each Rescan button event to jButtonScan_actionPerformed on the
 * DefaultScanner given to its constructor.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DefaultScanner_jButtonScan_actionAdapter implements
		ActionListener {
	private DefaultScanner adaptee;

	DefaultScanner_jButtonScan_actionAdapter(DefaultScanner adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonScan_actionPerformed(e);
	}
}
