/*
 * Forwards OK-button clicks to LabelDisplaySelection.jButton2_actionPerformed, which applies the
 * chosen label settings.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LabelDisplaySelection_jButton2_actionAdapter implements ActionListener
{
    private LabelDisplaySelection adaptee;
    LabelDisplaySelection_jButton2_actionAdapter(LabelDisplaySelection adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.jButton2_actionPerformed(e);
    }
}
