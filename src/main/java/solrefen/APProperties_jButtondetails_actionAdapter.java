package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards Details tab clicks; the dialog then shows the details card.
 */
class APProperties_jButtondetails_actionAdapter implements ActionListener {
    private APProperties adaptee;

    APProperties_jButtondetails_actionAdapter(APProperties adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jButtondetails_actionPerformed(e);
    }
}
