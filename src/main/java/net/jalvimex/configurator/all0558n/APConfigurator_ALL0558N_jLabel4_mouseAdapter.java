/*
 * Forwards mouse enter, exit and click events from the Wireless menu label (jLabel4) to the
 * dialog's handlers, which manage hover highlighting, set selectedPage to 3 and show the Wireless
 * card.
 */
package net.jalvimex.configurator.all0558n;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class APConfigurator_ALL0558N_jLabel4_mouseAdapter extends MouseAdapter {
    private APConfigurator_ALL0558N adaptee;

    APConfigurator_ALL0558N_jLabel4_mouseAdapter(APConfigurator_ALL0558N adaptee) {
        this.adaptee = adaptee;
    }

    public void mouseEntered(MouseEvent e) {
        adaptee.jLabel4_mouseEntered(e);
    }

    public void mouseExited(MouseEvent e) {
        adaptee.jLabel4_mouseExited(e);
    }

    public void mouseClicked(MouseEvent e) {
        adaptee.jLabel4_mouseClicked(e);
    }
}
