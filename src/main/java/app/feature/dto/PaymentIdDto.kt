/*
 * Gson model holding the payment id and user message, both defaulting to zero.
 */
package app.feature.dto

import com.google.gson.annotations.SerializedName

class PaymentIdDto {
    @SerializedName("paymentId")
    val paymentId = 0L
    @SerializedName("userMessage")
    val userMessage = 0L
}
