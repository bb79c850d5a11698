/*
 * Turns any action event into a call to MapComponent.scan_default(), which takes no arguments, so
 * the event itself is discarded.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MapComponent_jButtonScanDefault_actionAdapter implements ActionListener 
{
	private MapComponent adaptee;

	MapComponent_jButtonScanDefault_actionAdapter(MapComponent adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.scan_default();
	}
}
