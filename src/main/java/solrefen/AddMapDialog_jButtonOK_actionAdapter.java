package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards OK button clicks to the dialog's jButtonOK_actionPerformed handler.
 */
class AddMapDialog_jButtonOK_actionAdapter implements ActionListener {
	private AddMapDialog adaptee;
	AddMapDialog_jButtonOK_actionAdapter(AddMapDialog adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonOK_actionPerformed(e);
	}
}
