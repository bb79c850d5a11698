/*
 * Sends mouse clicks to StatisticPanel.jLabel8_mouseClicked; all other mouse events keep
 * MouseAdapter's empty defaults.
 */
package solrefen;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class StatisticPanel_newnode_mouseAdapter extends MouseAdapter {
	private StatisticPanel adaptee;

	StatisticPanel_newnode_mouseAdapter(StatisticPanel adaptee) {
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e) {
		adaptee.jLabel8_mouseClicked(e);
	}
}
