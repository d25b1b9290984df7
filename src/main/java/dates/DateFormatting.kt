package dates

import calendar.CalendarDay
import java.text.SimpleDateFormat
import java.util.Date

/**
 * This day (its start, in the device's time zone) in the given format; an empty text when there
 * is no day.
 */
fun CalendarDay?.formatWith(format: SimpleDateFormat): String =
    this?.let { format.format(Date(it.toEpochMillis())) } ?: ""
