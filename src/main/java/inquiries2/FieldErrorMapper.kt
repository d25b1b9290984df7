/*
 * Turns a FieldError into display text by casting the bound receiver to InquiriesFormFragment and
 * calling mapFieldError; another receiver type throws.
 */
package inquiries2

import app.forms.FieldError
import ru.raldeto.businessmobile.inquiries.impl.form.view.InquiriesFormFragment

internal class FieldErrorMapper(
    private val boundReceiver: Any
) : Function1<FieldError, String> {
    override fun invoke(error: FieldError): String {
        val receiver = boundReceiver as InquiriesFormFragment
        return receiver.mapFieldError(error)
    }
}
