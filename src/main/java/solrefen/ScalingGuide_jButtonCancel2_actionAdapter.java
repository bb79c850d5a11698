/*
 * Forwards each action event from the second cancel button it is registered on to
 * ScalingGuide.jButtonCancel2_actionPerformed, keeping logic in ScalingGuide.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ScalingGuide_jButtonCancel2_actionAdapter implements ActionListener {
    private ScalingGuide adaptee;

    ScalingGuide_jButtonCancel2_actionAdapter(ScalingGuide adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonCancel2_actionPerformed(e);
    }
}
