/*
 * Holds an account transaction push as Gson maps it from JSON: the payload's id and secret, the
 * transaction's id, date, text, amount and direction, and the product's image, account number and
 * balance. Each field reads the key named in its annotation, and transactionId alone is declared
 * non-null.
 */
package app.remote.dto

import com.google.gson.annotations.SerializedName
import dto.Money

/**
 * transactionCategory is a getter with no backing field, so a JSON key named transactionCategory
 * is never read into this class; the value always comes from transactionText.
 */
@Suppress("unused")
internal class AccountTransactionDto(@SerializedName("id") val id: String?,
                            @SerializedName("secret") val secret: String?,
                            @SerializedName("transactionId") val transactionId: String,
                            @SerializedName("iconImageUrl") val iconImageUrl: String?,
                            @SerializedName("transactionDate") val transactionDate: Long?,
                            @SerializedName("transactionText") val transactionText: String?,
                            @SerializedName("transactionAmount") val transactionAmount: Money?,
                            @SerializedName("transactionDirection") val transactionDirection: String?,
                            @SerializedName("productImageUrl") val productImageUrl: String?,
                            @SerializedName("accountNumber") val accountNumber: String?,
                            @SerializedName("productBalance") val productBalance: Money?) : PushPayload() {
    /** The transaction's text, which the push mapper passes as the state's category. */
    val transactionCategory: String? get() = transactionText
}
