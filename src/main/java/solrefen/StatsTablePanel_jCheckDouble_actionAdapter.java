/*
 * Relays action events to StatsTablePanel.checkDouble and drops the event, because that method
 * takes no argument at all.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StatsTablePanel_jCheckDouble_actionAdapter implements
ActionListener {
	StatsTablePanel adaptee;
	
	StatsTablePanel_jCheckDouble_actionAdapter(StatsTablePanel adaptee) {
		this.adaptee = adaptee;
	}
	
	public void actionPerformed(ActionEvent e) {
		adaptee.checkDouble();
	}
}
