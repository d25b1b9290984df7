/*
 * A date form field that parses its initial text as yyyy-MM-dd into a LocalDate and writes it back
 * in the same format. It is valid once a date is set.
 */
package app.questions.model

import org.threeten.bp.format.DateTimeFormatter
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import java.util.Locale
import org.threeten.bp.LocalDate
import ui.drarotia.CheckableCell

class DateFormField(
    override val id: String,
    val name: String?,
    val hint: String?,
    val label: String?,
    dateText: String?,
    val owner: CheckableCell,
    override val isRequired: Boolean,
    override val isEnabled: Boolean
) : IdentifiedItem(), ValidatedFormField {

    var date: LocalDate?

    init {
        // Text not in the pattern, such as a single-digit month, makes LocalDate.parse throw
        // during construction. Null text leaves date null.
        date = dateText?.let { LocalDate.parse(it, DATE_PATTERN) }
    }

    override val key: String?
        get() = hint

    override val isValid: Boolean
        get() = date != null

    override fun toJsonElement(): JsonElement? {
        return date?.let {
            it.format(DATE_PATTERN)?.let { dateText -> JsonPrimitive(dateText) }
        }
    }

    companion object {
        private val DATE_PATTERN = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ROOT)
    }
}
