package datetime

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

/** This date and time (in the device's time zone) in epoch milliseconds: the issue date picker's day ids. */
fun LocalDateTime.toMillis(): Long = atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
