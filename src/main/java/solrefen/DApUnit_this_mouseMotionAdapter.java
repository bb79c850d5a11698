/*
 * Relays only drag events to DApUnit.this_mouseDragged; plain moves fall to MouseMotionAdapter's
 * empty default.
 */
package solrefen;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class DApUnit_this_mouseMotionAdapter extends MouseMotionAdapter {

	DApUnit adaptee;

	DApUnit_this_mouseMotionAdapter(DApUnit adaptee) {
		this.adaptee = adaptee;
	}

	public void mouseDragged(MouseEvent e) {
		adaptee.this_mouseDragged(e);
	}

}
