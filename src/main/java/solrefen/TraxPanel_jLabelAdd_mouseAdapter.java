/*
 * Routes mouse enter and exit on the plus button to TraxPanel's hover handlers, which change text
 * color and cursor; clicks are ignored here.
 */
package solrefen;

import java.awt.event.MouseEvent;

class TraxPanel_jLabelAdd_mouseAdapter extends java.awt.event.MouseAdapter {
	private TraxPanel adaptee;

	TraxPanel_jLabelAdd_mouseAdapter(TraxPanel adaptee) {
		this.adaptee = adaptee;
	}

	public void mouseEntered(MouseEvent e) {
		adaptee.jLabelAdd_mouseEntered(e);
	}

	public void mouseExited(MouseEvent e) {
		adaptee.jLabelAdd_mouseExited(e);
	}
}
