/*
 * Passes componentShown events for the scan panel to ScanSettingPanel.this_componentShown, which
 * clears its overall status message.
 */
package solrefen;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class ScanSettingPanel_this_componentAdapter extends ComponentAdapter {
	private ScanSettingPanel adaptee;
	ScanSettingPanel_this_componentAdapter(ScanSettingPanel adaptee) {
		this.adaptee = adaptee;
	}
	public void componentShown(ComponentEvent e) {
		adaptee.this_componentShown(e);
	}
}
