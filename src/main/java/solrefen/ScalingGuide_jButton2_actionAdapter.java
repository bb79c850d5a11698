/*
 * Forwards each action event from the button it is registered on to
 * ScalingGuide.jButton2_actionPerformed, so the handling logic lives in ScalingGuide.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ScalingGuide_jButton2_actionAdapter implements ActionListener {
	private ScalingGuide adaptee;
	ScalingGuide_jButton2_actionAdapter(ScalingGuide adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButton2_actionPerformed(e);
	}
}
