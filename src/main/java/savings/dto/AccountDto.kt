/*
 * Gson model of one account in a list. amount, background, name, masked number and payment system
 * are nullable, while accountId and accountType are plain Ints.
 */
package savings.dto

import com.google.gson.annotations.SerializedName
import dto.Money

data class AccountDto(
        @SerializedName("accountId") val accountId: Int,
        @SerializedName("amount") val amount: Money?,
        @SerializedName("backgroundUrl") val backgroundUrl: String?,
        @SerializedName("productName") val productName: String?,
        @SerializedName("maskedNumber") val maskedNumber: String?,
        @SerializedName("accountType") val accountType: Int,
        @SerializedName("paymentSystem") val paymentSystem: String?
)
