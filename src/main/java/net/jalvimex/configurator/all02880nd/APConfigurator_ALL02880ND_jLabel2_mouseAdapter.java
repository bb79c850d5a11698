/*
 * Forwards mouse enter, exit and click on the General label to the dialog's matching jLabel2_
 * handlers. Press and release keep MouseAdapter's empty defaults.
 */
package net.jalvimex.configurator.all02880nd;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class APConfigurator_ALL02880ND_jLabel2_mouseAdapter extends MouseAdapter 
{
    private APConfigurator_ALL02880ND adaptee;
    APConfigurator_ALL02880ND_jLabel2_mouseAdapter(APConfigurator_ALL02880ND adaptee) 
    {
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
