/*
 * Relays every property change of the JCalendar to DCalendar.jcalendar_propertyChange, which
 * passes the date on only while the dialog is visible.
 */
package solrefen;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class DCalendar_jcalendar_propertyChangeAdapter
    implements PropertyChangeListener {
  private DCalendar adaptee;
  DCalendar_jcalendar_propertyChangeAdapter(DCalendar adaptee) {
    this.adaptee = adaptee;
  }

  /**
   * @param evt : Refresh
   */

  public void propertyChange(PropertyChangeEvent evt) {
    adaptee.jcalendar_propertyChange(evt);
  }
}
