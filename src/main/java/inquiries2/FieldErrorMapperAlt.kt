/*
 * Maps a FieldError to text through the bound InquiriesFormFragment's mapFieldError; the cast
 * throws ClassCastException for any other receiver type.
 */
package inquiries2

import app.forms.FieldError
import ru.raldeto.businessmobile.inquiries.impl.form.view.InquiriesFormFragment

internal class FieldErrorMapperAlt(
    private val boundReceiver: Any
) : Function1<FieldError, String> {
    override fun invoke(error: FieldError): String {
        val receiver = boundReceiver as InquiriesFormFragment
        return receiver.mapFieldError(error)
    }
}
