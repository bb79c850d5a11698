/*
 * Passes action events from the Restart button on to APProperties.jButtonRestart_actionPerformed,
 * which opens the reboot tool for this unit.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class APProperties_jButtonRestart_actionAdapter implements ActionListener {
    private APProperties adaptee;

    APProperties_jButtonRestart_actionAdapter(APProperties adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonRestart_actionPerformed(e);
    }
}
