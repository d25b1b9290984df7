/*
 * Transfer to an account given by creditAccountNumber, with payeeInn, payee name, purpose and
 * income type code. It inherits payerMessage from LockoTransferForm and the debit account, amount
 * and VAT fields from PaymentForm.
 */
package payment.forms

import com.google.gson.annotations.SerializedName

class LockoAccountTransferForm : LockoTransferForm() {
    @SerializedName("creditAccountNumber")
    val creditAccountNumber: String? = null

    @SerializedName("payeeInn")
    val payeeInn: String? = null

    @SerializedName("payeeName")
    val payeeName: String? = null

    @SerializedName("purpose")
    val purpose: String? = null

    @SerializedName("incomeTypeCode")
    val incomeTypeCode: Int? = null

    override fun getType(): PaymentFormType {
        return PaymentFormType.TRANSFER_LOCKO_BY_ACCOUNT
    }
}
