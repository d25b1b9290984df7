/*
 * Describes a loan product as received from the server: title, currency, amount bounds and
 * defaults, display rate, images, notices, agreement texts and its list of LoanOption tiers. Every
 * public property has a private setter, so its values come only from Gson's reflection.
 */
package app.loan.application

import com.google.gson.annotations.SerializedName

class LoanProduct {

    @SerializedName("agreeTermsHints")
    var agreeTermsHints: AgreementTextsDto? = null
        private set

    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("currency")
    var currency: String? = null
        private set

    @SerializedName("amountMin")
    var amountMin: Int = 0
        private set

    @SerializedName("amountMax")
    var amountMax: Int = 0
        private set

    @SerializedName("amountDefault")
    var amountDefault: Int = 0
        private set

    @SerializedName("durationMonthsDefault")
    var durationMonthsDefault: Int = 0
        private set

    /**
     * This is nullable, unlike the Int amounts, so a missing rate stays null while a missing
     * amount reads as 0.
     */
    @SerializedName("displayPercent")
    var displayPercent: Double? = null
        private set

    @SerializedName("backgroundImageUrl")
    var backgroundImageUrl: String? = null
        private set

    @SerializedName("foregroundImageUrl")
    var foregroundImageUrl: String? = null
        private set

    @SerializedName("dataProcessTermsUrl")
    private var dataProcessTermsUrl: String? = null

    @SerializedName("monthlyPaymentNotice")
    var monthlyPaymentNotice: String? = null
        private set

    @SerializedName("options")
    var options: List<LoanOption>? = null
        private set
}
