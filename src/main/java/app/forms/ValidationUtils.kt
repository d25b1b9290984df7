/*
 * Form field checks that return a FieldError, or null when the value passes. A null input passes
 * every check except the not-null and not-blank ones. The top-level functions hold the logic, and
 * the ValidationUtils object forwards to them under the names the view models call.
 */
package app.forms

import app.model.ApplicationDictionaries
import app.model.KeyNameValue
import org.threeten.bp.LocalDate

fun validateSingleToken(value: String?): FieldError? {
    if (value == null) return null
    // Splits only on single spaces, and the filter drops the empty parts left by repeated spaces.
    // For example, "Anna  Lee" gives two parts and passes, while "Anna" gives one part and returns
    // ParseError.
    val parts = value.split(' ')
        .filter { it.isNotBlank() }
    return if (parts.size < 2) FieldError.ParseError else null
}

fun LocalDate?.checkDateBounds(
    min: LocalDate?,
    max: LocalDate?
): FieldError? {
    if (this == null) return null
    // A date equal to min or max passes because isBefore and isAfter are strict, and a null bound
    // skips that side.
    return when {
        min != null && this.isBefore(min) -> FieldError.MessageError.ResourceMessageError
        max != null && this.isAfter(max) -> FieldError.MessageError.TextMessageError
        else -> null
    }
}

fun <T> validateNotNull(value: T): FieldError? {
    return if (value == null) FieldError.OutOfRangeError else null
}

fun <T : CharSequence> validateNotBlank(value: T?): FieldError? {
    return if (value.isNullOrBlank()) FieldError.OutOfRangeError else null
}

fun validateStringInDictionary(
    dictionaries: ApplicationDictionaries?,
    values: List<KeyNameValue>?
): FieldError? {
    // An error is reported when the selected key is present in the list
    val match = values?.firstOrNull { item ->
        val key = dictionaries?.region?.key
        // The match is case-sensitive. A null dictionaries, region or key never matches, so it
        // produces no error.
        key != null && key.equals(item.key, ignoreCase = false)
    }
    return if (match != null) FieldError.RequiredError else null
}

fun LocalDate?.checkDate(): FieldError? {
    return if (this != null) {
        val minDate = LocalDate.of(1900, 1, 1)
        // The upper bound is today from the system clock, so the same date can pass one day and
        // fail on an earlier one.
        val maxDate = LocalDate.now()
        when {
            this.isBefore(minDate) -> FieldError.MessageError.ResourceMessageError
            this.isAfter(maxDate) -> FieldError.MessageError.TextMessageError
            else -> null
        }
    } else {
        null
    }
}

/**
 * The names the form view models call the checks by.
 */
object ValidationUtils {
    /**
     * The package qualifier is needed because an unqualified call here would resolve to this
     * member and recurse.
     */
    fun validateSingleToken(value: String?): FieldError? = app.forms.validateSingleToken(value)

    fun <T> checkNotNull(value: T): FieldError? = validateNotNull(value)

    fun <T : CharSequence> checkNotBlank(value: T?): FieldError? = validateNotBlank(value)

    fun checkDateInRange(value: LocalDate?): FieldError? = value.checkDate()

    fun findMatchingItem(dictionaries: ApplicationDictionaries?, values: List<KeyNameValue>?): FieldError? =
        validateStringInDictionary(dictionaries, values)
}
