/*
 * Forwards Cancel-button action events to the owning WebPasswordDialog, whose handler tells the
 * uploader the password was cancelled and closes the dialog.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class WebPasswordDialog_jButtonCancel_actionAdapter implements ActionListener
{
    private WebPasswordDialog adaptee;
    WebPasswordDialog_jButtonCancel_actionAdapter(WebPasswordDialog adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.jButtonCancel_actionPerformed(e);
    }
}
