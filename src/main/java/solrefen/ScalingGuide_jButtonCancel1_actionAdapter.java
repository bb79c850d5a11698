/*
 * Forwards each action event from the cancel button it is registered on to
 * ScalingGuide.jButtoncancel_actionPerformed, so ScalingGuide keeps the handling logic.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ScalingGuide_jButtonCancel1_actionAdapter implements ActionListener {
    private ScalingGuide adaptee;

    ScalingGuide_jButtonCancel1_actionAdapter(ScalingGuide adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButtoncancel_actionPerformed(e);
    }
}
