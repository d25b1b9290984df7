package app.dates

import calendar.CalendarDay
import org.threeten.bp.LocalDate
import dates.toEpochMillis as epochMillis

/** The day's start in the device's time zone, in epoch milliseconds: dates.toEpochMillis. */
fun LocalDate.toEpochMillis(): Long = epochMillis()

/** The same for a calendar day. */
fun CalendarDay.toEpochMillis(): Long = epochMillis()
