/*
 * A payment document typed XDocInner; payerMessage stays null, so Gson leaves it out unless nulls
 * are serialized.
 */
package lorrarix

import com.google.gson.annotations.SerializedName

open class InnerPaymentDocument(
    debitAccountNumber: String?,
    amount: Double
) : PaymentDocument("XDocInner", debitAccountNumber, amount) {

    @SerializedName("payerMessage")
    private val payerMessage: String? = null
}
