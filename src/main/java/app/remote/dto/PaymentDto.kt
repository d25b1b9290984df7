/*
 * Holds a payment push as Gson maps it from JSON: the payload's id and secret, the transaction's
 * id, date, text, category and amount, and the payment's status with its description.
 * transactionId and paymentStatus are the only non-null fields.
 */
package app.remote.dto

import com.google.gson.annotations.SerializedName
import dto.Money

/**
 * transactionType is a getter with no backing field, so it always equals transactionText and no
 * transactionType key is read.
 */
@Suppress("unused")
internal class PaymentDto(@SerializedName("id") val id: String?,
                 @SerializedName("secret") val secret: String?,
                 @SerializedName("transactionId") val transactionId: String,
                 @SerializedName("iconImageUrl") val iconImageUrl: String?,
                 @SerializedName("transactionDate") val transactionDate: Long?,
                 @SerializedName("transactionText") val transactionText: String?,
                 @SerializedName("transactionCategory") val transactionCategory: String?,
                 @SerializedName("transactionAmount") val transactionAmount: Money?,
                 @SerializedName("paymentStatus") val paymentStatus: String,
                 @SerializedName("statusDescription") val statusDescription: String?) : PushPayload() {
    /** The transaction's text, which the push mapper passes after the category. */
    val transactionType: String? get() = transactionText
}
