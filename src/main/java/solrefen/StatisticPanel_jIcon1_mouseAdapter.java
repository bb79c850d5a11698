/*
 * Sends mouse clicks to StatisticPanel.jIcon1_mouseClicked; all other mouse events keep
 * MouseAdapter's empty defaults.
 */
package solrefen;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class StatisticPanel_jIcon1_mouseAdapter extends MouseAdapter {
	private StatisticPanel adaptee;

	StatisticPanel_jIcon1_mouseAdapter(StatisticPanel adaptee) {
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e) {
		adaptee.jIcon1_mouseClicked(e);
	}
}
