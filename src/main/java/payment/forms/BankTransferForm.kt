/*
 * Holds the payee and bank details shared by bank transfer forms: payee name and account,
 * payeeInn, payeeKpp, bank name, correspondent account, BIK, purpose, uin and incomeTypeCode. The
 * class is sealed and leaves getType() abstract, so only subclasses in this package, such as
 * OutgoingTransferForm and TaxTransferForm, can be built. Each of those subclasses fixes the type.
 */
package payment.forms

import com.google.gson.annotations.SerializedName

sealed class BankTransferForm : PaymentForm() {

    @SerializedName("payeeName")
    val payeeName: String? = null

    @SerializedName("payeeAccount")
    val payeeAccount: String? = null

    @SerializedName("payeeInn")
    val payeeInn: String? = null

    @SerializedName("payeeKpp")
    val payeeKpp: String? = null

    @SerializedName("payeeBankName")
    val payeeBankName: String? = null

    @SerializedName("payeeBankCorrAccount")
    val payeeBankCorrAccount: String? = null

    @SerializedName("payeeBankBik")
    val payeeBankBik: String? = null

    @SerializedName("purpose")
    val purpose: String? = null

    @SerializedName("uin")
    val uin: String? = null

    /**
     * This is the only numeric field in this group; the other details are strings.
     */
    @SerializedName("incomeTypeCode")
    val incomeTypeCode: Int? = null

}
