package ad

import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

/** The start of this day (midnight in the device's time zone) in epoch milliseconds. */
fun LocalDate.toMillis(): Long = atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
