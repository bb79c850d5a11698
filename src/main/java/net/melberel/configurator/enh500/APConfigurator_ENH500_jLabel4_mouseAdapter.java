/*
 * Routes mouse enter, exit and click on the Wireless menu label to the dialog's jLabel4 handlers.
 * A click syncs the green setting and then shows the Wireless card.
 */
package net.melberel.configurator.enh500;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class APConfigurator_ENH500_jLabel4_mouseAdapter extends MouseAdapter {
    private APConfigurator_ENH500 adaptee;

    APConfigurator_ENH500_jLabel4_mouseAdapter(APConfigurator_ENH500 adaptee) {
        this.adaptee = adaptee;
    }

    @Override
    public void mouseEntered(MouseEvent e) {
        adaptee.jLabel4_mouseEntered(e);
    }

    @Override
    public void mouseExited(MouseEvent e) {
        adaptee.jLabel4_mouseExited(e);
    }    

    @Override
    public void mouseClicked(MouseEvent e) {
        adaptee.jLabel4_mouseClicked(e);
    }    

}
