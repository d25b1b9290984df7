package errors

import android.content.Context
import app.forms.FieldError
import app.util3.AppUtils

/** The text a form shows under a field for [error] (AppUtils' field message). */
fun Context.getFieldErrorMessage(error: FieldError): String = AppUtils.getFieldErrorMessage(this, error)

/** [getFieldErrorMessage] with the context passed first, as the credit request's fifth step calls it. */
@JvmName("fieldErrorMessage")
fun getFieldErrorMessage(context: Context, error: FieldError): String = context.getFieldErrorMessage(error)

/** The same, under the object name the expenses step calls it by. */
object FieldErrorMessages {
    @JvmStatic
    fun getFieldErrorMessage(context: Context, error: FieldError): String = context.getFieldErrorMessage(error)
}
