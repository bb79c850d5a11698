/*
 * Passes action events from the Radio tab on to APProperties.jButtonConfig_actionPerformed, which
 * shows the config card.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class APProperties_jButtonConfig_actionAdapter implements ActionListener {
    private APProperties adaptee;

    APProperties_jButtonConfig_actionAdapter(APProperties adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonConfig_actionPerformed(e);
    }
}
