/*
 * Action listener that hands each action event, unchanged, to popup_actionPerformed on the
 * DMapContainer supplied when it is built.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DMapContainer_popup_actionAdapter implements ActionListener
{
  DMapContainer adaptee;

  DMapContainer_popup_actionAdapter(DMapContainer adaptee)
  {
    this.adaptee = adaptee;
  }
  
  public void actionPerformed(ActionEvent e)
  {
    adaptee.popup_actionPerformed(e);
  }
}
