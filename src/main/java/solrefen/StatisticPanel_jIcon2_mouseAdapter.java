/*
 * Sends mouse clicks to StatisticPanel.jIcon2_mouseClicked; all other mouse events keep
 * MouseAdapter's empty defaults.
 */
package solrefen;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class StatisticPanel_jIcon2_mouseAdapter extends MouseAdapter {
	private StatisticPanel adaptee;

	StatisticPanel_jIcon2_mouseAdapter(StatisticPanel adaptee) {
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e) {
		adaptee.jIcon2_mouseClicked(e);
	}
}
