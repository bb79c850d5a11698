/*
 * Routes mouse enter and exit on the minus button to TraxPanel's hover handlers, which switch the
 * text color and cursor; clicks are ignored here.
 */
package solrefen;

import java.awt.event.MouseEvent;

class TraxPanel_jLabelMinus_mouseAdapter extends
		java.awt.event.MouseAdapter {
	private TraxPanel adaptee;

	TraxPanel_jLabelMinus_mouseAdapter(TraxPanel adaptee) {
		this.adaptee = adaptee;
	}

	public void mouseEntered(MouseEvent e) {
		adaptee.jLabelMinus_mouseEntered(e);
	}

	public void mouseExited(MouseEvent e) {
		adaptee.jLabelMinus_mouseExited(e);
	}
}
