/*
 * Sends mouse clicks to StatsTablePanel.jLabel8_mouseClicked; all other mouse events keep
 * MouseAdapter's empty default implementations.
 */
package solrefen;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class StatsTablePanel_newnode_mouseAdapter extends MouseAdapter {
	private StatsTablePanel adaptee;
	StatsTablePanel_newnode_mouseAdapter(StatsTablePanel adaptee) {
		this.adaptee = adaptee;
	}
	public void mouseClicked(MouseEvent e) {
		adaptee.jLabel8_mouseClicked(e);
	}
}
