/*
 * Forwards mouse enter, exit and click on the Wireless 2.4GHz label to the dialog's matching
 * jLabel4_ handlers. Press and release keep MouseAdapter's empty defaults.
 */
package net.jalvimex.configurator.all02880nd;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class APConfigurator_ALL02880ND_jLabel4_mouseAdapter extends MouseAdapter {
    private APConfigurator_ALL02880ND adaptee;
    APConfigurator_ALL02880ND_jLabel4_mouseAdapter(APConfigurator_ALL02880ND adaptee) {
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
