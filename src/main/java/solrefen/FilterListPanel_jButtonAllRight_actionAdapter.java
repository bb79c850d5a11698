/*
 * Forwards each action event to jButtonAllRight_actionPerformed on its FilterListPanel, which
 * moves every shown entry to the hidden list.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FilterListPanel_jButtonAllRight_actionAdapter implements ActionListener {
	private FilterListPanel adaptee;

	FilterListPanel_jButtonAllRight_actionAdapter(FilterListPanel adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonAllRight_actionPerformed(e);
	}
}
