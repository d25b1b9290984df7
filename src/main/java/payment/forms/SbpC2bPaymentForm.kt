/*
 * Form keyed by qrcId with a scenario, brand and legal names, a redirect URL, subscription and
 * payment purposes, a limit and an idempotentKey. It repeats every field of SbpSubscriptionForm
 * and adds paymentPurpose and subscribeEnabled, but the two classes share nothing except
 * PaymentForm. The type is always SBP_C2B_PAY.
 */
package payment.forms

import com.google.gson.annotations.SerializedName

class SbpC2bPaymentForm : PaymentForm() {
    @SerializedName("scenario") val scenario: String? = null

    @SerializedName("qrcId") val qrcId: String? = null

    @SerializedName("brandName") val brandName: String? = null

    @SerializedName("redirectUrl") val redirectUrl: String? = null

    @SerializedName("subscriptionPurpose") val subscriptionPurpose: String? = null

    @SerializedName("subscriptionName") val subscriptionName: String? = null

    @SerializedName("paymentPurpose") val paymentPurpose: String? = null

    /**
     * As a nullable Boolean this has three states: absent, true and false.
     */
    @SerializedName("subscribeEnabled") val subscribeEnabled: Boolean? = null

    /**
     * This limit is separate from the Double amount inherited from PaymentForm.
     */
    @SerializedName("limitAmount") val limitAmount: Double? = null

    @SerializedName("legalName") val legalName: String? = null

    @SerializedName("idempotentKey") val idempotentKey: String? = null

    override fun getType(): PaymentFormType {
        return PaymentFormType.SBP_C2B_PAY
    }
}
