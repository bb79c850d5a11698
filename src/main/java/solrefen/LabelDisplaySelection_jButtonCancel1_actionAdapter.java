/*
 * Forwards Cancel-button clicks to LabelDisplaySelection.jButtoncancel_actionPerformed, which
 * hides the dialog without applying anything.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LabelDisplaySelection_jButtonCancel1_actionAdapter implements ActionListener
{
    private LabelDisplaySelection adaptee;
    LabelDisplaySelection_jButtonCancel1_actionAdapter(LabelDisplaySelection adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.jButtoncancel_actionPerformed(e);
    }
}
