/*
 * Sends mouse clicks to StatsTablePanel.jIcon1_mouseClicked; all other mouse events keep
 * MouseAdapter's empty defaults.
 */
package solrefen;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class StatsTablePanel_jIcon1_mouseAdapter extends MouseAdapter {
	private StatsTablePanel adaptee;
	StatsTablePanel_jIcon1_mouseAdapter(StatsTablePanel adaptee) {
		this.adaptee = adaptee;
	}
	public void mouseClicked(MouseEvent e) {
		adaptee.jIcon1_mouseClicked(e);
	}
}
