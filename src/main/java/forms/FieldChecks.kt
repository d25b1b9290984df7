package forms

import app.forms.FieldError
import app.forms.checkDateBounds as checkBounds
import app.forms.validateNotBlank
import app.forms.validateNotNull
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
