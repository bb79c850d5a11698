/*
 * Relays released, clicked, entered, exited and pressed mouse events to the matching this_mouse
 * methods of the DApUnit it was built with. Other events, such as wheel movement, fall to
 * MouseAdapter's empty defaults.
 */
package solrefen;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DApUnit_this_mouseAdapter extends MouseAdapter {

	DApUnit adaptee;

	DApUnit_this_mouseAdapter(DApUnit adaptee) {
		this.adaptee = adaptee;
	}

	public void mouseReleased(MouseEvent e) {
		adaptee.this_mouseReleased(e);
	}

	public void mouseClicked(MouseEvent e) {
		adaptee.this_mouseClicked(e);
	}

	public void mouseEntered(MouseEvent e) {
		adaptee.this_mouseEntered(e);
	}

	public void mouseExited(MouseEvent e) {
		adaptee.this_mouseExited(e);
	}

	public void mousePressed(MouseEvent e) {
		adaptee.this_mousePressed(e);
	}

}
