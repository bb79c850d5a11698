/*
 * Relays click, enter and exit events from the "assumption" label to CoverageHelp's jLabel3
 * handlers; MouseAdapter's empty defaults ignore all other mouse events.
 */
package solrefen;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CoverageHelp_jLabel3_mouseAdapter extends MouseAdapter {
	private CoverageHelp adaptee;

	CoverageHelp_jLabel3_mouseAdapter(CoverageHelp adaptee) {
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e) {
		adaptee.jLabel3_mouseClicked(e);
	}

	public void mouseEntered(MouseEvent e) {
		adaptee.jLabel3_mouseEntered(e);
	}

	public void mouseExited(MouseEvent e) {
		adaptee.jLabel3_mouseExited(e);
	}
}
