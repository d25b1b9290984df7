package dates

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

/**
 * The date at these epoch milliseconds in the bank's central office time zone (Moscow; a guess
 * from the name, no caller says which zone), so a date reads the same on every device.
 */
fun getCentralOfficeDate(epochMillis: Long): LocalDate =
    Instant.ofEpochMilli(epochMillis).atZone(ZoneId.of("Europe/Moscow")).toLocalDate()
