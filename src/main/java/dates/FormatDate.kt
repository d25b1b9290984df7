package dates

import calendar.CalendarDay
import java.text.DateFormat
import java.util.Calendar

/** [date] (at midnight, in the device's time zone) written with [format]. */
fun formatDate(date: CalendarDay, format: DateFormat): String {
    val calendar = Calendar.getInstance()
    calendar.clear()
    calendar.set(date.year, date.month - 1, date.day)
    return format.format(calendar.time)
}
