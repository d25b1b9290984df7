/*
 * Transfer between accounts. The source is the inherited debitAccountNumber and the destination is
 * creditAccountNumber; the type is always TRANSFER_OWN.
 */
package payment.forms

import com.google.gson.annotations.SerializedName

class OwnAccountTransferForm : PaymentForm() {
    @SerializedName("creditAccountNumber")
    val creditAccountNumber: String? = null

    override fun getType(): PaymentFormType {
        return PaymentFormType.TRANSFER_OWN
    }
}
