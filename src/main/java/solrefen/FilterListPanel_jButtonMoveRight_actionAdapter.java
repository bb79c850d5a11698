/*
 * Forwards each action event to jButtonMoveRight_actionPerformed on its FilterListPanel, which
 * moves the selected shown entries into the hidden list.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FilterListPanel_jButtonMoveRight_actionAdapter implements ActionListener {
	private FilterListPanel adaptee;

	FilterListPanel_jButtonMoveRight_actionAdapter(FilterListPanel adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonMoveRight_actionPerformed(e);
	}
}
