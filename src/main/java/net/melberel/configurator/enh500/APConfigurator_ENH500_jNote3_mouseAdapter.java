/*
 * Routes mouse events on the "here" label to the dialog. Hover and exit swap its colour between
 * red and cyan, and a click passes the unit's IP to the container's doBrowse.
 */
package net.melberel.configurator.enh500;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class APConfigurator_ENH500_jNote3_mouseAdapter extends MouseAdapter {
    private APConfigurator_ENH500 adaptee;

    APConfigurator_ENH500_jNote3_mouseAdapter(APConfigurator_ENH500 adaptee) {
        this.adaptee = adaptee;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        adaptee.jNote3_mouseClicked(e);
    }

    @Override
    public void mouseEntered(MouseEvent e) {
        adaptee.jNote3_mouseEntered(e);
    }

    @Override
    public void mouseExited(MouseEvent e) {
        adaptee.jNote3_mouseExited(e);
    }
}
