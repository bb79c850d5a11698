/*
 * Relays each action event, unchanged, to StatsTablePanel.generateAction on the panel that was
 * supplied when this adapter was built.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StatsTablePanel_jGenBtn_actionAdapter implements
		ActionListener {
	StatsTablePanel adaptee;
	
	StatsTablePanel_jGenBtn_actionAdapter(StatsTablePanel adaptee) {
		this.adaptee = adaptee;
	}
	
	public void actionPerformed(ActionEvent e) {
		adaptee.generateAction(e);
	}
}
