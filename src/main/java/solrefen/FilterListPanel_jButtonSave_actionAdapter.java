/*
 * Forwards each action event to jButtonSave_actionPerformed on its FilterListPanel, which stores
 * the current split and closes the dialog.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FilterListPanel_jButtonSave_actionAdapter implements ActionListener {
	private FilterListPanel adaptee;

	FilterListPanel_jButtonSave_actionAdapter(FilterListPanel adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonSave_actionPerformed(e);
	}
}
