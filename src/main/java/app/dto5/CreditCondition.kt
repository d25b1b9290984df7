/*
 * Holds a credit product's conditions as Gson reads them from JSON: amount limits, currency,
 * links, percent, grace period, alert flags and text, and two benefit lists. Every field is
 * nullable and stays null when its key is absent. The read-only getters below hold no state of
 * their own and are recomputed on every access, so they always reflect the deserialized fields.
 */
package app.dto5

import com.google.gson.annotations.SerializedName

/**
 * JSON Serializable.
 */
class CreditCondition {
    @SerializedName("amountDefault")
    val amountDefault: Long? = null

    @SerializedName("amountMax")
    val amountMax: Long? = null

    @SerializedName("amountMin")
    val amountMin: Long? = null

    @SerializedName("backgroundImageUrl")
    val backgroundImageUrl: String? = null

    @SerializedName("currency")
    val currency: String? = null

    @SerializedName("dataProcessTermsUrl")
    val dataProcessTermsUrl: String? = null

    @SerializedName("displayPercent")
    val displayPercent: Double? = null

    @SerializedName("gracePeriodDays")
    val gracePeriodDays: Int? = null

    @SerializedName("isCreditLimitInitialStateEnabled")
    val isCreditLimitInitialStateEnabled: Boolean? = null

    @SerializedName("showCreditLimitAlert")
    val showCreditLimitAlert: Boolean? = null

    @SerializedName("creditLimitAlertText")
    val creditLimitAlertText: String? = null

    @SerializedName("creditBenefits")
    val creditBenefits: List<BenefitItem?>? = null

    @SerializedName("debitBenefits")
    val debitBenefits: List<BenefitItem?>? = null

    @SerializedName("tariffTermsPdfUrl")
    val tariffTermsPdfUrl: String? = null

    // The conditions under the names ConfirmationDtoMapper reads them by, field for field in the
    // order above.
    val id: Long? get() = amountDefault
    val accountId: Long? get() = amountMax
    val creditId: Long? get() = amountMin
    val number: String? get() = backgroundImageUrl
    /**
     * Unlike the other getters, this one is never null: a missing currency reads as an empty
     * string.
     */
    val currencyCode: String get() = currency.orEmpty()
    val name: String? get() = dataProcessTermsUrl
    val amount: Double? get() = displayPercent
    val term: Int? get() = gracePeriodDays
    val isFlagA: Boolean? get() = isCreditLimitInitialStateEnabled
    val isFlagB: Boolean? get() = showCreditLimitAlert
    val hint: String? get() = creditLimitAlertText
    /**
     * Null entries are dropped on each read, so a list of a, null and b gives a and b, while a
     * missing list stays null rather than becoming empty.
     */
    val benefits: List<BenefitItem>? get() = creditBenefits?.filterNotNull()
    val extras: List<BenefitItem>? get() = debitBenefits?.filterNotNull()
    val title: String? get() = tariffTermsPdfUrl
}
