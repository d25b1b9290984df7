package app.dates

import calendar.CalendarDay

/** The day's number counted from 1970-01-01, as the date rules' limits are given. */
fun CalendarDay.toEpochDay(): Long = toLocalDate().toEpochDay()
