/*
 * Forwards clicks on the Locate button to APPanel.jButtonLocate_actionPerformed, which centres the
 * selected access point on the map.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class APPanel_jButtonLocate_actionAdapter implements ActionListener {
    private APPanel adaptee;
    APPanel_jButtonLocate_actionAdapter(APPanel adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
            adaptee.jButtonLocate_actionPerformed(e);
    }
}
