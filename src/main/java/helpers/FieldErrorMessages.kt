package helpers

import android.content.Context
import app.forms.FieldError
import fielderrors.getDateErrorMessage as dateErrorMessage
import fielderrors.getFieldErrorMessage as fieldErrorMessage

// The form's field error texts under the package the credit request's second step imports them
// from: fielderrors' messages.

/** The text a form shows under a field for [error]. */
fun Context.getFieldErrorMessage(error: FieldError): String = fieldErrorMessage(error)

/** The text a form shows under a date field for [error]. */
fun Context.getDateErrorMessage(error: FieldError): String = dateErrorMessage(error)
