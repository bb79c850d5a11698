/*
 * Relays click, enter and exit events from the close label to CoverageHelp's jLabel2 handlers;
 * MouseAdapter's empty defaults ignore all other mouse events.
 */
package solrefen;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CoverageHelp_jLabel2_mouseAdapter extends MouseAdapter {
	private CoverageHelp adaptee;

	CoverageHelp_jLabel2_mouseAdapter(CoverageHelp adaptee) {
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e) {
		adaptee.jLabel2_mouseClicked(e);
	}

	public void mouseEntered(MouseEvent e) {
		adaptee.jLabel2_mouseEntered(e);
	}

	public void mouseExited(MouseEvent e) {
		adaptee.jLabel2_mouseExited(e);
	}
}
