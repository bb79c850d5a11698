/*
 * Passes each click of the Change button to ScanSettingPanel.jButtonChange_actionPerformed, which
 * validates the fields and saves them.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ScanSettingPanel_jButtonChange_actionAdapter implements ActionListener {
	private ScanSettingPanel adaptee;

	ScanSettingPanel_jButtonChange_actionAdapter(ScanSettingPanel adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonChange_actionPerformed(e);
	}
}
