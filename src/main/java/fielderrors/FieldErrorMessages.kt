package fielderrors

import android.content.Context
import app.forms.FieldError
import app.util3.AppUtils

/** The text a form shows under a field for [error] (AppUtils' field message). */
fun Context.getFieldErrorMessage(error: FieldError): String = AppUtils.getFieldErrorMessage(this, error)

/** The text a form shows under a date field for [error] (AppUtils' date message). */
fun Context.getDateErrorMessage(error: FieldError): String = AppUtils.getDateErrorMessage(this, error)

/** The text a form shows under a date field for [error], as the credit request's first step calls it. */
fun formatDateFieldError(context: Context, error: FieldError): String = context.getDateErrorMessage(error)

/** [getFieldErrorMessage] with the context passed first, as the credit card request's second step calls it. */
@JvmName("fieldErrorMessage")
fun getFieldErrorMessage(context: Context, error: FieldError): String = context.getFieldErrorMessage(error)

/** [getDateErrorMessage] with the context passed first, as the credit card request's second step calls it. */
@JvmName("dateErrorMessage")
fun getDateErrorMessage(context: Context, error: FieldError): String = context.getDateErrorMessage(error)
