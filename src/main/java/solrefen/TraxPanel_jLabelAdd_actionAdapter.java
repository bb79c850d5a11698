/*
 * Routes the plus button's action events to TraxPanel.jLabelAdd_actionPerformed, which raises the
 * transparency by one step.
 */
package solrefen;

import java.awt.event.ActionEvent;

class TraxPanel_jLabelAdd_actionAdapter implements java.awt.event.ActionListener {
	private TraxPanel adaptee;

	TraxPanel_jLabelAdd_actionAdapter(TraxPanel adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jLabelAdd_actionPerformed(e);
	}
}
