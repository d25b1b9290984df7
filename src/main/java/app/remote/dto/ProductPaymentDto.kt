/*
 * Holds a product payment push as Gson maps it from JSON: the payload's id and secret, the icon,
 * the product's image, number and balance, and the transaction's id, date, payer message, text,
 * category, amount and status. transactionId is the only non-null field.
 */
package app.remote.dto

import com.google.gson.annotations.SerializedName
import dto.Money

/**
 * payerName is a getter with no backing field, so a JSON payerName key is never read; the value
 * always comes from transactionText, which then reaches the mapper under both names.
 */
@Suppress("unused")
internal class ProductPaymentDto(@SerializedName("id") val id: String?,
                        @SerializedName("secret") val secret: String?,
                        @SerializedName("iconImageUrl") val iconImageUrl: String?,
                        @SerializedName("productImageUrl") val productImageUrl: String?,
                        @SerializedName("productNumber") val productNumber: String?,
                        @SerializedName("transactionId") val transactionId: String,
                        @SerializedName("transactionDate") val transactionDate: Long?,
                        @SerializedName("payerMessage") val payerMessage: String?,
                        @SerializedName("transactionText") val transactionText: String?,
                        @SerializedName("transactionCategory") val transactionCategory: String?,
                        @SerializedName("transactionAmount") val transactionAmount: Money?,
                        @SerializedName("productBalance") val productBalance: Money?,
                        @SerializedName("status") val status: String?) : PushPayload() {
    /** The transaction's text, which the push mapper passes before the payer's message. */
    val payerName: String? get() = transactionText
}
