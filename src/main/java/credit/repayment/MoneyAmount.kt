/*
 * Repayment sum response: an amount and its currency type, of which only amount is readable.
 */
package credit.repayment

import com.google.gson.annotations.SerializedName

class MoneyAmount(
    @SerializedName("currencyType") private val currencyType: String,
    @SerializedName("amount") val amount: Double
)
