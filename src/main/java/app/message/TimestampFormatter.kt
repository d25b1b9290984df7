/*
 * Converts between timestamp text and Long values; parsing may throw ParseException.
 */
package app.message

import java.text.ParseException

interface TimestampFormatter {
    @Throws(ParseException::class)
    fun parseTimestamp(value: String): Long
    fun formatTimestamp(value: Long): String
}
