/*
 * Receives a start date and an end date through separate calls.
 */
package solrefen;

import java.util.Date;

public interface InterfaceUseDCalendar {
	 public void setStartDate(Date date);
	 
	 public void setEndDate(Date date);
}
