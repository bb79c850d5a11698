/*
 * Relays each ActionEvent this listener receives, unchanged, to jButtonMap_actionPerformed on the
 * MainFrame instance supplied at construction.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainFrame_jButtonMap_actionAdapter implements ActionListener
{
  private MainFrame adaptee;
  MainFrame_jButtonMap_actionAdapter(MainFrame adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.jButtonMap_actionPerformed(e);
  }
}
