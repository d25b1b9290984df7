package app.forms

import ad.ActivityHelper
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.LocalDate
import java.util.Locale

/**
 * Date field edited as "dd.MM.yyyy" text; disabled when enabled is null.
 */
open class DateField(enabled: Boolean?) : FormField<LocalDate, String>(
        enabled = enabled ?: false
) {

    final override fun toInput(value: LocalDate?): String? {
        return value?.format(dateFormat)
    }

    final override fun toValue(input: String?): LocalDate? {
        // Blank or whitespace-only text means no date rather than a parse error.
        val string = ActivityHelper.trimToNull(input)
        return if (string != null) {
            // A malformed date throws here, which FormField turns into a ParseError.
            LocalDate.parse(string, dateFormat)
        } else {
            null
        }
    }

    companion object {

        /**
         * Locale.ROOT keeps digit formatting independent of the device locale.
         */
        private val dateFormat = DateTimeFormatter.ofPattern("dd.MM.yyyy", Locale.ROOT)
    }
}
