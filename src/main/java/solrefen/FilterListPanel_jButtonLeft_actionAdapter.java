/*
 * Forwards each action event to jButtonLeft_actionPerformed on its FilterListPanel, which moves
 * the selected hidden entries to the shown list.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FilterListPanel_jButtonLeft_actionAdapter implements ActionListener {
	private FilterListPanel adaptee;

	FilterListPanel_jButtonLeft_actionAdapter(FilterListPanel adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonLeft_actionPerformed(e);
	}
}
