package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards Browse button clicks to the dialog's jButtonBrowse_actionPerformed handler.
 */
class AddMapDialog_jButtonBrowse_actionAdapter implements ActionListener {
	private AddMapDialog adaptee;
	AddMapDialog_jButtonBrowse_actionAdapter(AddMapDialog adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonBrowse_actionPerformed(e);
	}
}
