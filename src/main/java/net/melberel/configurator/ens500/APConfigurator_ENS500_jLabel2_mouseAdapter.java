/*
 * Routes mouse enter, exit and click on the General menu label to the dialog's jLabel2 handlers.
 * These highlight the label on hover, drop the highlight unless General is selected, and switch to
 * the General card.
 */
package net.melberel.configurator.ens500;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class APConfigurator_ENS500_jLabel2_mouseAdapter extends MouseAdapter {
    private APConfigurator_ENS500 adaptee;

    APConfigurator_ENS500_jLabel2_mouseAdapter(APConfigurator_ENS500 adaptee) {
        this.adaptee = adaptee;
    }

    public void mouseEntered(MouseEvent e) {
        adaptee.jLabel2_mouseEntered(e);
    }
    public void mouseExited(MouseEvent e) {
        adaptee.jLabel2_mouseExited(e);
    }
    public void mouseClicked(MouseEvent e) {
        adaptee.jLabel2_mouseClicked(e);
    }

}
