/*
 * Relays each action event, unchanged, to StatisticPanel.generateAction on the panel that was
 * given at construction.
 */
package solrefen;

import java.awt.event.ActionEvent;

class StatisticPanel_jGenBtn_actionAdapter implements
		java.awt.event.ActionListener {
	StatisticPanel adaptee;

	StatisticPanel_jGenBtn_actionAdapter(StatisticPanel adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.generateAction(e);
	}
}
