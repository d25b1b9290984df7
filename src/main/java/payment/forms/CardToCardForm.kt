/*
 * Card-to-card transfer form. A card token is the debit side, and either a card number or an
 * account number is the credit side, all as nullable strings; getType() always reports C2C.
 */
package payment.forms

import com.google.gson.annotations.SerializedName

class CardToCardForm : PaymentForm() {
    @SerializedName("debitCardToken")
    val debitCardToken: String? = null

    @SerializedName("creditCardNumber")
    val creditCardNumber: String? = null

    @SerializedName("creditAccountNumber")
    val creditAccountNumber: String? = null


    override fun getType(): PaymentFormType {
        return PaymentFormType.C2C
    }
}
