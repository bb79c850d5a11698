/*
 * Forwards mouse enter and exit events on UserBar's Block button to its hover handlers, which set
 * color and cursor; other mouse events do nothing.
 */
package solrefen;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class UserBar_jButton1_mouseAdapter extends java.awt.event.MouseAdapter {
  private UserBar adaptee;
  UserBar_jButton1_mouseAdapter(UserBar adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseEntered(MouseEvent e) {
    adaptee.jButton1_mouseEntered(e);
  }
  public void mouseExited(MouseEvent e) {
    adaptee.jButton1_mouseExited(e);
  }
}
