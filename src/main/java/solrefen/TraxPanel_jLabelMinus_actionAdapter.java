/*
 * Routes the minus button's action events to TraxPanel.jLabelMinus_actionPerformed, which lowers
 * the transparency by one step.
 */
package solrefen;

import java.awt.event.ActionEvent;

class TraxPanel_jLabelMinus_actionAdapter implements
		java.awt.event.ActionListener {
	private TraxPanel adaptee;

	TraxPanel_jLabelMinus_actionAdapter(TraxPanel adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jLabelMinus_actionPerformed(e);
	}
}
