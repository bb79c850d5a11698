/*
 * Forwards each action event, unchanged, to StatsTablePanel.checkbox_actionPerformed on the panel
 * that was given to the constructor.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StatsTablePanel_checkbox_actionAdapter implements ActionListener {
	private StatsTablePanel adaptee;
	StatsTablePanel_checkbox_actionAdapter(StatsTablePanel adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.checkbox_actionPerformed(e);
	}
}
