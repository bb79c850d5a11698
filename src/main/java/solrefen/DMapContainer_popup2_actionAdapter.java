/*
 * Action listener that passes each action event, unchanged, to popup2_actionPerformed on the
 * DMapContainer supplied when it is built.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DMapContainer_popup2_actionAdapter implements ActionListener
{
  DMapContainer adaptee;

  DMapContainer_popup2_actionAdapter(DMapContainer adaptee)
  {
    this.adaptee = adaptee;
  }
  
  public void actionPerformed(ActionEvent e)
  {
    adaptee.popup2_actionPerformed(e);
  }
}
