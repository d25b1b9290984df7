/*
 * Holds one loan offer as Gson reads it from JSON: the amount and term ranges with their steps and
 * display texts, an interest rate, and texts and a background URL for display.
 */
package credit.offer.model

import com.google.gson.annotations.SerializedName

/**
 * Each field is a val with a default, and the class has a no-argument constructor. Gson sets the
 * fields present in the JSON by reflection, and any missing field keeps its default: null, or zero
 * for numbers.
 */
class LoanOffer {
    @SerializedName("id") val id: String? = null
    @SerializedName("amountStep") val amountStep = 0
    @SerializedName("maxAmount") val maxAmount = 0f
    @SerializedName("maxAmountText") val maxAmountText: String? = null
    @SerializedName("minAmount") val minAmount = 0f
    @SerializedName("minAmountText") val minAmountText: String? = null
    @SerializedName("termStep") val termStep = 0
    @SerializedName("maxTerm") val maxTerm = 0
    @SerializedName("maxTermText") val maxTermText: String? = null
    @SerializedName("minTerm") val minTerm = 0
    @SerializedName("minTermText") val minTermText: String? = null
    @SerializedName("interestRate") val interestRate = 0f
    @SerializedName("backgroundUrl") val backgroundUrl: String? = null
    @SerializedName("title") val title: String? = null
    @SerializedName("percentText") val percentText: String? = null
    @SerializedName("percentTextFirst") val percentTextFirst: String? = null
    @SerializedName("percentTextSecond") val percentTextSecond: String? = null
    @SerializedName("amountPerMonthHint") val amountPerMonthHint: String? = null
}
