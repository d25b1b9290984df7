/*
 * Maps confirmation details to an info type for the given confirmable: phone-payee operations get
 * an AuthConfirmation with a normalized phone, and all others get either a bare info or one that
 * carries the amounts.
 */
package api.confirm

import confirmation6.AuthConfirmation
import confirmation6.SimpleSourceConfirmationInfo
import confirmation6.SourceConfirmationInfo
import confirmation6.ConfirmationInfoWithData
import confirmation6.SourceConfirmable
import phone.PhoneNumber
import io.reactivex.rxjava3.functions.Function

class ResponseMapper(
    private val confirmable: SourceConfirmable
) : Function<PersonalConfirmationInfoResponse, SourceConfirmationInfo> {
    override fun apply(t: PersonalConfirmationInfoResponse): SourceConfirmationInfo {
        val response = t
        if (response.type == "XDocPhone") {
            val needConfirm = response.needConfirm
            val amount = response.amount?.toMoney()
            val commission = response.commission?.toMoney()
            val commissionMessage = response.commissionMessage
            val payeeName = response.payeeName
            val rawPayeePhone = response.payeePhone
            var phone: PhoneNumber? = null
            if (rawPayeePhone != null) {
                // Bring the number to the +7 form, dropping formatting characters
                val digits = rawPayeePhone.trim().replace("-", "").replace(" ", "").replace("(", "").replace(")", "")
                // For example, " 8 (912) 345-67-89" becomes "89123456789", which has 11 digits and
                // starts with 8, so it yields "+79123456789"; "9123456789" gets "+7" put in front,
                // and "+7..." and any other shape pass through unchanged.
                phone = if (digits.startsWith("+7")) {
                    PhoneNumber(digits)
                } else if ((digits.startsWith("7") || digits.startsWith("8")) && digits.length == 11) {
                    PhoneNumber("+7" + digits.substring(1))
                } else if (digits.length == 10) {
                    PhoneNumber("+7$digits")
                } else {
                    PhoneNumber(digits)
                }
                // A number that PhoneNumber cannot normalize is dropped, so the payee phone
                // becomes null rather than invalid.
                if (phone.normalized == null) {
                    phone = null
                }
            }
            val payeeCardInfo = response.payeeCardInfo
            return AuthConfirmation(confirmable, needConfirm, amount, commission, commissionMessage, payeeName, phone, payeeCardInfo)
        } else {
            val amountVal = response.amount?.amount ?: 0.0
            val commissionVal = response.commission?.amount ?: 0.0
            // A missing amount counts as 0.0, and only when both values are exactly zero does the
            // result hold just needConfirm; for example, amount 0 with commission 15 still carries
            // the data.
            if (amountVal == 0.0 && commissionVal == 0.0) {
                val needConfirm = response.needConfirm
                return SimpleSourceConfirmationInfo(confirmable, needConfirm)
            } else {
                val needConfirm = response.needConfirm
                val amount = response.amount?.toMoney()
                val commission = response.commission?.toMoney()
                val message = response.commissionMessage
                return ConfirmationInfoWithData(confirmable, needConfirm, amount, commission, message)
            }
        }
    }
}
