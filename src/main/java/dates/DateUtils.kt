package dates

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

/** Dates to and from epoch milliseconds in the device's time zone, as the inquiry forms send and read them. */
object DateUtils {

    /** The date [epochMillis] falls on. */
    @JvmStatic
    fun toLocalDate(epochMillis: Long): LocalDate =
        Instant.ofEpochMilli(epochMillis).atZone(ZoneId.systemDefault()).toLocalDate()

    /** The start of [date] (midnight) in epoch milliseconds. */
    @JvmStatic
    fun toEpochMillis(date: LocalDate): Long = date.toEpochMillis()

    /** [toEpochMillis] under the name the period buttons' span is measured by. */
    @JvmStatic
    fun toMillis(date: LocalDate): Long = toEpochMillis(date)
}
