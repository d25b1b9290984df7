package infodialog

import calendar.CalendarDay

/**
 * A plain holder whose action is a CalendarDay.
 */
class InfoDialogData(
    val id: String,
    val title: String,
    val text: String,
    val action: CalendarDay,
)
