package dates

import calendar.CalendarDay
import helpers.ActivityHelper
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

/** The start of this day (midnight in the device's time zone) in epoch milliseconds. */
fun CalendarDay.toEpochMillis(): Long = ActivityHelper.toEpochMillis(this)

/** The start of this date (midnight in the device's time zone) in epoch milliseconds. */
fun LocalDate.toEpochMillis(): Long = atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

/** This day as a date. */
fun CalendarDay.toLocalDate(): LocalDate = LocalDate.of(year, month, day)

/** This date as a calendar day. */
fun LocalDate.toDay(): CalendarDay = CalendarDay(year, monthValue, dayOfMonth)
