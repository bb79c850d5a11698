/*
 * Passes action events from the Close button on to APProperties.jButtonClose_actionPerformed,
 * which disposes the dialog.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class APProperties_jButtonClose_actionAdapter implements ActionListener {
    private APProperties adaptee;

    APProperties_jButtonClose_actionAdapter(APProperties adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonClose_actionPerformed(e);
    }
}
