package app.forms

import ad.ActivityHelper
import app.format.DateFormatter
import qd.CalendarDay
import java.util.Locale

/**
 * Date field edited as "dd.MM.yyyy" text; disabled when enabled is null.
 */
open class DateField(enabled: Boolean?) : FormField<CalendarDay, String>(
        enabled = enabled ?: false
) {

    final override fun toInput(value: CalendarDay?): String? {
        return value?.format(dateFormat)
    }

    final override fun toValue(input: String?): CalendarDay? {
        // Blank or whitespace-only text means no date rather than a parse error.
        val string = ActivityHelper.trimToNull(input)
        return if (string != null) {
            // A malformed date throws here, which FormField turns into a ParseError.
            CalendarDay.parse(string, dateFormat)
        } else {
            null
        }
    }

    companion object {

        /**
         * Locale.ROOT keeps digit formatting independent of the device locale.
         */
        private val dateFormat = DateFormatter.create("dd.MM.yyyy", Locale.ROOT)
    }
}
