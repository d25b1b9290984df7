/*
 * Creates DateFormatter wrappers around a SimpleDateFormat built with this factory's locale and
 * time zone.
 */
package app.dateformat

import app.message.DateParser
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Фабрика форматтеров для парсинга/форматирования значений таймштампа
 *
 */
class DateFormatterFactory(private val locale: Locale, private val timeZone: TimeZone) : DateParser {

    override fun parse(format: String, customDateFormatSymbols: DateFormatSymbols?): DateFormatter {
        val dateFormat = SimpleDateFormat(format, locale)
        // Parsing is strict, so input such as day 32 throws ParseException instead of rolling over
        // into the next month.
        dateFormat.isLenient = false
        dateFormat.timeZone = timeZone
        // When no custom symbols are given, the locale's default symbols apply.
        if (customDateFormatSymbols != null) {
            dateFormat.dateFormatSymbols = customDateFormatSymbols
        }
        return app.dateformat.DateFormatter(dateFormat)
    }
}
