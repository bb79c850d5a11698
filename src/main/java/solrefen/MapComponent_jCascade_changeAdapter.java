/*
 * Passes ChangeEvents delivered to this listener straight to MapComponent.jCascade_stateChanged on
 * the instance held since construction.
 */
package solrefen;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class MapComponent_jCascade_changeAdapter implements ChangeListener {
	private MapComponent adaptee;

	MapComponent_jCascade_changeAdapter(MapComponent adaptee) {
		this.adaptee = adaptee;
	}

	public void stateChanged(ChangeEvent e) {
		adaptee.jCascade_stateChanged(e);
	}
}
