/*
 * LockoTransferForm variant addressed by phone. It adds only that string and reports
 * TRANSFER_LOCKO_BY_PHONE.
 */
package payment.forms

import com.google.gson.annotations.SerializedName

class LockoPhoneTransferForm : LockoTransferForm() {
    @SerializedName("phone")
    val phone: String? = null

    override fun getType(): PaymentFormType {
        return PaymentFormType.TRANSFER_LOCKO_BY_PHONE
    }
}
