/*
 * Forwards each action event, unchanged, to StatsTablePanel.jButton1_actionPerformed on the panel
 * that was given to the constructor.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StatsTablePanel_jButton1_actionAdapter implements ActionListener {
	private StatsTablePanel adaptee;
	StatsTablePanel_jButton1_actionAdapter(StatsTablePanel adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.jButton1_actionPerformed(e);
	}
}
