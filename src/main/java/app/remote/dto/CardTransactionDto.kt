/*
 * Holds a card transaction push as Gson maps it from JSON: the payload's id and secret, the
 * transaction's id, date, text, category and amount, and the card's image, payment system, number
 * and balance. Each field reads the key named in its annotation, and transactionId alone is
 * declared non-null.
 */
package app.remote.dto

import com.google.gson.annotations.SerializedName
import dto.Money

/**
 * Unlike the account transaction, transactionCategory here has its own key, while transactionType
 * is a getter with no backing field, so it always equals transactionText and no transactionType
 * key is read.
 */
@Suppress("unused")
internal class CardTransactionDto(@SerializedName("id") val id: String?,
                         @SerializedName("secret") val secret: String?,
                         @SerializedName("transactionId") val transactionId: String,
                         @SerializedName("iconImageUrl") val iconImageUrl: String?,
                         @SerializedName("transactionDate") val transactionDate: Long?,
                         @SerializedName("transactionText") val transactionText: String?,
                         @SerializedName("transactionCategory") val transactionCategory: String?,
                         @SerializedName("transactionAmount") val transactionAmount: Money?,
                         @SerializedName("cardImageUrl") val cardImageUrl: String?,
                         @SerializedName("cardPaymentSystem") val cardPaymentSystem: String?,
                         @SerializedName("cardNumber") val cardNumber: String?,
                         @SerializedName("cardBalance") val cardBalance: Money?) : PushPayload() {
    /** The transaction's text, which the push mapper passes after the category. */
    val transactionType: String? get() = transactionText
}
