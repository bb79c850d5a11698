package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards cancel button clicks to the dialog's jButtoncancel_actionPerformed handler.
 */
class AddMapDialog_jButtoncancel_actionAdapter implements ActionListener {
	private AddMapDialog adaptee;
	AddMapDialog_jButtoncancel_actionAdapter(AddMapDialog adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtoncancel_actionPerformed(e);
	}
}
