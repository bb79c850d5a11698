/*
 * Forwards mouse enter, exit and click events from the LAN menu label (jLabel6) to the dialog's
 * handlers, which manage hover highlighting, set selectedPage to 2 and show the LAN card.
 */
package net.jalvimex.configurator.all0558n;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class APConfigurator_ALL0558N_jLabel6_mouseAdapter extends MouseAdapter {
    private APConfigurator_ALL0558N adaptee;

    APConfigurator_ALL0558N_jLabel6_mouseAdapter(APConfigurator_ALL0558N adaptee) {
        this.adaptee = adaptee;
    }

    public void mouseEntered(MouseEvent e) {
        adaptee.jLabel6_mouseEntered(e);
    }

    public void mouseExited(MouseEvent e) {
        adaptee.jLabel6_mouseExited(e);
    }

    public void mouseClicked(MouseEvent e) {
        adaptee.jLabel6_mouseClicked(e);
    }
}
