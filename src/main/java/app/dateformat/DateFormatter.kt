package app.dateformat

import app.message.TimestampFormatter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Обертка SimpleDateFormat
 *
 */
class DateFormatter(private val formatter: SimpleDateFormat) : TimestampFormatter {

    /**
     * A malformed string throws ParseException rather than returning 0.
     */
    @Throws(ParseException::class)
    override fun parseTimestamp(value: String): Long {
        val date = formatter.parse(value)
        // A null parse result maps to 0, so callers cannot tell it apart from the epoch.
        return if (date == null) 0 else date.time
    }

    /** The timestamp in this pattern, under the name the penalty list calls. */
    fun format(value: Long): String = formatTimestamp(value)

    override fun formatTimestamp(value: Long): String {
        val date = Date(value)
        return formatter.format(date)
    }
}
