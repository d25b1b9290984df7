/*
 * Gson model of a payment outcome: the bank, the amount and the commission as Money, plus a
 * message; any absent key stays null.
 */
package app.transfer.dto

import com.google.gson.annotations.SerializedName
import dto.Money

class PaymentResult {

    @SerializedName("bank")
    val bank: Bank? = null

    @SerializedName("amount")
    val amount: Money? = null

    @SerializedName("commission")
    val commission: Money? = null

    @SerializedName("message")
    val message: String? = null
}
