/*
 * Produces a FieldError's message by casting the bound receiver to InquiriesFormFragment and
 * delegating to mapFieldError; a mismatched receiver throws.
 */
package inquiries2

import app.forms.FieldError
import ru.raldeto.businessmobile.inquiries.impl.form.view.InquiriesFormFragment

internal class FieldErrorMapperRef(
    private val boundReceiver: Any
) : Function1<FieldError, String> {
    override fun invoke(error: FieldError): String {
        val receiver = boundReceiver as InquiriesFormFragment
        return receiver.mapFieldError(error)
    }
}
