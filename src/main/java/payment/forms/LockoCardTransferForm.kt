/*
 * LockoTransferForm variant addressed by cardNumber. It adds only that number to the inherited
 * fields and reports TRANSFER_LOCKO_BY_CARD_NUMBER.
 */
package payment.forms

import com.google.gson.annotations.SerializedName

class LockoCardTransferForm : LockoTransferForm() {
    @SerializedName("cardNumber")
    val cardNumber: String? = null

    override fun getType(): PaymentFormType {
        return PaymentFormType.TRANSFER_LOCKO_BY_CARD_NUMBER
    }
}
