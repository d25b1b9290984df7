/*
 * Callback for reporting that a CalendarDay has been chosen.
 */
package app.ui.repayment;

import calendar.CalendarDay;

public interface ItemSelectListener {
    void selectItem(CalendarDay calendarDay);
}
