package dates

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

/** The date (in the device's time zone) at these epoch milliseconds. */
fun Long.toCalendarDay(): LocalDate =
    Instant.ofEpochMilli(this).atZone(ZoneId.systemDefault()).toLocalDate()

/** The date and time (in the device's time zone) at these epoch milliseconds. */
fun Long.toDateTime(): org.threeten.bp.LocalDateTime =
    Instant.ofEpochMilli(this).atZone(ZoneId.systemDefault()).toLocalDateTime()
