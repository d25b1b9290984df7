/*
 * Bank transfer that adds payerInn and the numbered strings field101 and field104 to field109,
 * with no 102 or 103. It inherits every payee and bank field of BankTransferForm and reports
 * TRANSFER_TAX.
 */
package payment.forms

import com.google.gson.annotations.SerializedName

class TaxTransferForm : BankTransferForm() {
    @SerializedName("payerInn")
    val payerInn: String? = null

    @SerializedName("field101")
    val field101: String? = null

    @SerializedName("field104")
    val field104: String? = null

    @SerializedName("field105")
    val field105: String? = null

    @SerializedName("field106")
    val field106: String? = null

    @SerializedName("field107")
    val field107: String? = null

    @SerializedName("field108")
    val field108: String? = null

    @SerializedName("field109")
    val field109: String? = null

    override fun getType(): PaymentFormType {
        return PaymentFormType.TRANSFER_TAX
    }
}
