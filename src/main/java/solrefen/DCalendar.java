/*
 * Shows a modal, borderless date picker and hands the chosen day to an InterfaceUseDCalendar as a
 * start or an end date, depending on isStart. The three DCalendar adapter classes route the OK and
 * Cancel clicks and the calendar's property changes back here. change() reads day, month and year
 * from the JCalendar choosers, builds a yyyy-MM-dd string and parses it into a Date at midnight in
 * the default time zone. While the dialog is visible, each pick is passed on at once, and OK
 * passes it once more before closing.
 */
package solrefen;

import com.toedter.calendar.JCalendar;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;

/**
 * <p>Title: Dialog Box - Calendar</p>
 *
 */

public class DCalendar
    extends JDialog {
  JPanel panel1 = new JPanel();
  JCalendar jcalendar = new JCalendar();
  /**
   * Starts at the current date and time, so the picker opens on today.
   */
  Calendar calendar = Calendar.getInstance();
  InterfaceUseDCalendar irm;
  JPanel jPanel1 = new JPanel();
  JButton jButton1 = new JButton();
  JButton jButton2 = new JButton();
  /**
   * True sends the picked date to setStartDate, false sends it to setEndDate.
   */
  boolean isStart = false;
  GridBagLayout gridBagLayout1 = new GridBagLayout();

  public DCalendar(Frame owner, boolean isStart,
                   InterfaceUseDCalendar irm) {
    // Modal with an empty title, so showing the dialog blocks the caller until OK, Cancel or a
    // window close disposes it.
    super(owner, "", true);
    this.irm = irm;
    this.isStart = isStart;
    try {
      this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
      jbInit();
      pack();
    }
    catch (Exception exception) {
      // A setup failure is only printed, and the constructor still returns the partly built
      // dialog.
      exception.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    // Must run before pack() makes the dialog displayable, or setUndecorated throws
    // IllegalComponentStateException.
    this.setUndecorated(true);
    panel1.setLayout(gridBagLayout1);
    jButton1.setText("Cancel");
    jButton1.addActionListener(new DCalendar_jButton1_actionAdapter(this));
    jButton2.setText("OK");
    jButton2.addActionListener(new DCalendar_jButton2_actionAdapter(this));
    panel1.setBorder(BorderFactory.createEtchedBorder());
    jcalendar.addPropertyChangeListener(new
                                               DCalendar_jcalendar_propertyChangeAdapter(this));
    getContentPane().add(panel1);

    jPanel1.add(jButton2);
    jPanel1.add(jButton1);

    // The calendar keeps its natural height and gets 38 extra pixels of width; the button row
    // below takes any spare height.
    panel1.add(jcalendar, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
        , GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                                 new Insets(0, 0, 0, 0), 38, 0));
    panel1.add(jPanel1, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
        , GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                               new Insets(0, 0, 0, 0), 0, 0));
    jcalendar.setBorder(new EmptyBorder(10, 10, 10, 10));
    jcalendar.setCalendar(calendar);

    // Fixed size by platform: 350 by 260 when MainApplication.isWindows() is true, 350 by 300
    // otherwise.
    if (MainApplication.isWindows()) {
      this.setPreferredSize(new Dimension(350, 260));
      this.setSize(new Dimension(350, 260));
    }
    else {
      this.setPreferredSize(new Dimension(350, 300));
      this.setSize(new Dimension(350, 300));
    }

  }

  /**
   * @param e : Cancel action
   */
  public void jButton1_actionPerformed(ActionEvent e) {
    // Cancel only closes; dates already passed on by picking in the shown calendar are kept.
    this.setVisible(false);
    this.dispose();
  }

  /**
   * @param e : Ok action
   */

  public void jButton2_actionPerformed(ActionEvent e) {
    // Sends the date even if no pick fired a change, so OK on an untouched calendar sends today.
    change();
    this.setVisible(false);
    this.dispose();
  }

  /**
   * Passes the chosen date to the owner as start or end date.
   */
  private void change() {
    int d = jcalendar.getDayChooser().getDay();
    // The month chooser counts from zero, so index 2 becomes 3; with day 5, the padding below
    // gives the suffixes -03 and -05.
    int m = jcalendar.getMonthChooser().getMonth() + 1;
    int y = jcalendar.getYearChooser().getYear();
    SimpleDateFormat formatter = new
          SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    String date = "";
    String s_m = m < 10 ? "-0" + m : "-" + m;
    String s_d = d < 10 ? "-0" + d : "-" + d;
    date = y + s_m + s_d;
    Date utilDate = null;
    try {
      // If parsing fails, utilDate stays null and null is handed to irm.
      utilDate = formatter.parse(date);
    }
    catch (ParseException ex) {}
    if (isStart) {
      irm.setStartDate(utilDate);
    }
    else {
      irm.setEndDate(utilDate);
    }
  }

  /**
   * @param evt : Change Date
   */

  public void jcalendar_propertyChange(PropertyChangeEvent evt) {
    // Fires on every property change of the calendar, also while it is set up before it is
    // shown; only a date picked in the shown calendar goes to the owner before OK.
    if (isVisible())
      change();
  }

}
