/*
 * Relays action events to StatisticPanel.checkDouble and drops the event, because that method
 * takes no argument.
 */
package solrefen;

import java.awt.event.ActionEvent;

class StatisticPanel_jCheckDouble_actionAdapter implements
		java.awt.event.ActionListener {
	StatisticPanel adaptee;

	StatisticPanel_jCheckDouble_actionAdapter(StatisticPanel adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.checkDouble();
	}
}
