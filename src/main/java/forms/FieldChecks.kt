package forms

import app.forms.FieldError
import app.forms.checkDateBounds as checkBounds
import app.forms.validateNotBlank
import app.forms.validateNotNull
import app.forms.validateSingleToken
import app.model.Passport
import org.threeten.bp.LocalDate

/**
 * The form fields' value checks in the receiver form the inquiries form and the credit card
 * request's first step call: those of app.forms (ValidationUtils).
 */

/** An error when the value is missing. */
fun <T> T.checkNotNull(): FieldError? = validateNotNull(this)

/** An error when the text is missing or blank. */
fun <T : CharSequence> T?.checkNotBlank(): FieldError? = validateNotBlank(this)

/** An error when the date lies before [min] or after [max] (each bound applied when given). */
fun LocalDate?.checkDateBounds(min: LocalDate?, max: LocalDate?): FieldError? = checkBounds(min, max)

/**
 * An error when the text is not at least two words (a full name); empty text is not checked
 * (app.forms' validateSingleToken, as the credit card request's other name fields check it).
 */
fun String?.checkFormat(): FieldError? = validateSingleToken(this)

/**
 * An error when the passport is missing, or when its number is one character six times over (as
 * the credit request's first step checks the passport).
 */
fun Passport?.validatePassport(): FieldError? {
    if (this == null) return FieldError.OutOfRangeError
    return if (Regex("(.)\\1{5}").matches(number)) FieldError.NotAllowedError else null
}
