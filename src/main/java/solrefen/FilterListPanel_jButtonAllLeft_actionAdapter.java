/*
 * Forwards each action event to jButtonAllLeft_actionPerformed on its FilterListPanel, which moves
 * every hidden entry to the shown list.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FilterListPanel_jButtonAllLeft_actionAdapter implements ActionListener {
	private FilterListPanel adaptee;

	FilterListPanel_jButtonAllLeft_actionAdapter(FilterListPanel adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonAllLeft_actionPerformed(e);
	}
}
