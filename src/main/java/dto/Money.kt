/*
 * Serializable Gson money value; toMoney builds a money.Money from amount and a CurrencyCode
 * wrapping currencyType.
 */
package dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Money(@SerializedName("currencyType") val currencyType: String,
            @SerializedName("amount") val amount: Double) : Serializable {

    fun toMoney() = money.Money(amount, money.CurrencyCode(currencyType))

}
