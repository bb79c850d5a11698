/*
 * Passes every ActionEvent, unchanged, to the page's jdhcp_actionPerformed; the adaptee is fixed
 * at construction, so a null page fails on the first event.
 */
package net.melberel.configurator.ecb150;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ECB150_General_Page_jdhcp_actionAdapter
implements ActionListener {
    private ECB150_General_Page adaptee;

    ECB150_General_Page_jdhcp_actionAdapter(
    ECB150_General_Page adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e){
        adaptee.jdhcp_actionPerformed(e);
    }
}
