/*
 * Forwards each action event, unchanged, to StatisticPanel.checkbox_actionPerformed on the panel
 * that was given to the constructor.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StatisticPanel_checkbox_actionAdapter implements ActionListener {
	private StatisticPanel adaptee;
	StatisticPanel_checkbox_actionAdapter(StatisticPanel adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.checkbox_actionPerformed(e);
	}
}
