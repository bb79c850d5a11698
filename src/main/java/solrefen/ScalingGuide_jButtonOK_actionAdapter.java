/*
 * Forwards each action event from the OK button it is registered on to
 * ScalingGuide.jButtonOK_actionPerformed, keeping the logic in ScalingGuide.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ScalingGuide_jButtonOK_actionAdapter implements ActionListener {
    private ScalingGuide adaptee;

    ScalingGuide_jButtonOK_actionAdapter(ScalingGuide adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonOK_actionPerformed(e);
    }
}
