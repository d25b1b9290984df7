/*
 * Gson request body for a QR payment. Each constructor argument becomes a private, nullable field
 * written under the JSON name shown on it, so code can set these values but cannot read them back.
 */
package app.api.request

import com.google.gson.annotations.SerializedName

/**
 * Nothing is checked here: any mix of nulls can be built, so the caller must decide which fields a
 * given type or scenario needs.
 */
class QrPaymentRequest(
    @SerializedName("idempotentKey") private val idempotentKey: String?,
    @SerializedName("debitAccountNumber") private val debitAccountNumber: String?,
    @SerializedName("amount") private val amount: Double?,
    @SerializedName("type") private val type: String?,
    @SerializedName("scenario") private val scenario: String?,
    @SerializedName("qrcId") private val qrcId: String?,
    @SerializedName("brandName") private val brandName: String?,
    @SerializedName("paymentPurpose") private val paymentPurpose: String?,
    @SerializedName("redirectUrl") private val redirectUrl: String?,
    @SerializedName("subscriptionPurpose") private val subscriptionPurpose: String?,
    @SerializedName("subscriptionName") private val subscriptionName: String?,
    @SerializedName("limitAmount") private val limitAmount: Double?,
    @SerializedName("legalName") private val legalName: String?,
    @SerializedName("subscribeEnabled") private val subscribeEnabled: Boolean?
)
