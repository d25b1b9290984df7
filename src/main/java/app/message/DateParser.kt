/*
 * Turns date text plus optional format symbols into a DateFormatter.
 */
package app.message

import app.dateformat.DateFormatter
import java.text.DateFormatSymbols

interface DateParser {
    fun parse(text: String, symbols: DateFormatSymbols?): DateFormatter
}
