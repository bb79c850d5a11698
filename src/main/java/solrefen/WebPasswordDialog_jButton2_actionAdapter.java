/*
 * Forwards OK-button action events to the owning WebPasswordDialog, whose handler passes the
 * entered credentials to the uploader and closes the dialog.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class WebPasswordDialog_jButton2_actionAdapter implements ActionListener
{
    private WebPasswordDialog adaptee;
    WebPasswordDialog_jButton2_actionAdapter(WebPasswordDialog adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.jButton2_actionPerformed(e);
    }
}
