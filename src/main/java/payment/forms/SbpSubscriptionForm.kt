/*
 * Subscription form keyed by qrcId with a scenario, brand and legal names, a redirect URL,
 * subscription purpose and name, a Double limit and an idempotentKey. All of them are nullable
 * public vals, and getType() always reports SBP_SUBSCRIPTION.
 */
package payment.forms

import com.google.gson.annotations.SerializedName

class SbpSubscriptionForm : PaymentForm() {
    @SerializedName("scenario") val scenario: String? = null

    @SerializedName("qrcId") val qrcId: String? = null

    @SerializedName("brandName") val brandName: String? = null

    @SerializedName("redirectUrl") val redirectUrl: String? = null

    @SerializedName("subscriptionPurpose") val subscriptionPurpose: String? = null

    @SerializedName("subscriptionName") val subscriptionName: String? = null

    @SerializedName("limitAmount") val limitAmount: Double? = null

    @SerializedName("legalName") val legalName: String? = null

    @SerializedName("idempotentKey") val idempotentKey: String? = null

    override fun getType(): PaymentFormType {
        return PaymentFormType.SBP_SUBSCRIPTION
    }
}
