/*
 * Forwards the button's action events to Processing.jLabel_actionClicked, so the click logic stays
 * in Processing.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Processing_jLabel_actionAdapter implements ActionListener {
    private Processing adaptee;

    Processing_jLabel_actionAdapter(Processing adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jLabel_actionClicked(e);
    }
}
