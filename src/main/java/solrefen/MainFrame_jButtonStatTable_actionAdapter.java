/*
 * Passes action events straight through to MainFrame.jButtonStatTable_actionPerformed; the
 * MainFrame reference is fixed at construction and never reassigned afterwards.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainFrame_jButtonStatTable_actionAdapter implements ActionListener
{
  private MainFrame adaptee;
  MainFrame_jButtonStatTable_actionAdapter(MainFrame adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.jButtonStatTable_actionPerformed(e);
  }
}
