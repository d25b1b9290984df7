package app.dialog2

import calendar.CalendarDay

/** Takes the day picked in a date picker dialog ([DatePickedListener] hands it on). */
interface DatePickCallback : (CalendarDay) -> Unit
