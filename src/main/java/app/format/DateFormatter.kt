package app.format

import java.util.Locale
import org.threeten.bp.format.DateTimeFormatter

/**
 * The date formatters the screens build from a pattern, under the names they call: ThreeTen's
 * DateTimeFormatter.ofPattern (in the given locale, or the default one).
 */
object DateFormatter {
    @JvmStatic
    fun ofPattern(pattern: String): DateTimeFormatter = DateTimeFormatter.ofPattern(pattern)

    @JvmStatic
    fun ofPattern(pattern: String, locale: Locale): DateTimeFormatter = DateTimeFormatter.ofPattern(pattern, locale)

    @JvmStatic
    fun create(pattern: String): DateTimeFormatter = ofPattern(pattern)

    @JvmStatic
    fun of(pattern: String): DateTimeFormatter = ofPattern(pattern)
}
