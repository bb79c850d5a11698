/*
 * Forwards each action event from the component it is registered on to
 * GroupConfigWindow.jButtonBack4_actionPerformed on the window given at construction.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class GroupConfigWindow_jButtonBack4_actionAdapter implements ActionListener {
	private GroupConfigWindow adaptee;

	GroupConfigWindow_jButtonBack4_actionAdapter(GroupConfigWindow adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonBack4_actionPerformed(e);
	}
}
