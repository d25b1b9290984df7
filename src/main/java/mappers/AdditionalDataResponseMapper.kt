package mappers

import app.model.KeyNameValue
import app.payment.model2.PaymentDraft
import app.personal.details.PersonalDetails
import io.reactivex.rxjava3.functions.Function

/**
 * The stored additional data of a card statement as the draft the form is filled from: the
 * education (a pair with no key or name is none), the marital flag, the contact's phone and name,
 * in the order the form sends them back.
 */
object AdditionalDataResponseMapper : Function<PersonalDetails, PaymentDraft> {

    override fun apply(details: PersonalDetails): PaymentDraft {
        val education = details.education
        val key = education?.key
        val name = education?.name
        return PaymentDraft(
            if (key != null && name != null) KeyNameValue(key, name) else null,
            details.isMarried,
            details.expressContactPhone,
            details.expressContactName
        )
    }
}
