/*
 * Phone transfer to the payee bank given by payeeBankId, with an optional payer message.
 * payeeBankName, requestId and idempotentKey are private and unused in this class, so outside it
 * they can be reached only by reflection, as Gson does.
 */
package payment.forms

import com.google.gson.annotations.SerializedName

class SbpPhoneTransferForm : PaymentForm() {
    @SerializedName("phone")
    val phone: String? = null

    @SerializedName("payerMessage")
    val payerMessage: String? = null

    @SerializedName("payeeBankId")
    val payeeBankId: String? = null

    @SerializedName("payeeBankName")
    private val payeeBankName: String? = null

    @SerializedName("requestId")
    private val requestId: String? = null

    @SerializedName("idempotentKey") private val idempotentKey: String? = null

    override fun getType(): PaymentFormType {
        return PaymentFormType.TRANSFER_SBP_BY_PHONE
    }
}
