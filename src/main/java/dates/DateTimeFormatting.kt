package dates

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import java.text.SimpleDateFormat
import java.util.Date

/**
 * This date and time (in the device's time zone) in the given format, as the issue date picker
 * writes its month headers; an empty text when there is none.
 */
fun LocalDateTime?.formatWith(format: SimpleDateFormat): String =
    this?.let { format.format(Date(it.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli())) } ?: ""
