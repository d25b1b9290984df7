package app.deposit.model

import java.io.Serializable
import money.CurrencyCode

/**
 * A deposit product in one currency, with the texts the form shows for it and its durations; the amount
 * lies between [minimumAmount] and [maximumAmount], and [termDays] is its terms' text.
 */
data class DepositProductDetails(
    val currencyCode: CurrencyCode,
    val minimumAmount: String?,
    val amountHint: String?,
    val termDays: String?,
    val replenishmentHint: String,
    val interestRate: Double?,
    val urlDetailConditions: String?,
    val features: List<DurationModel>,
    val id: String? = null,
    val rateImportSuffix: String? = null,
    val maximumAmount: String? = null
) : Serializable {
    /** The amount the form starts at when this product is chosen: its minimum. */
    val defaultAmount: String? get() = minimumAmount

    /**
     * Under the names the deposit mapper gives: the durations are the features, the rate the
     * interest rate, the info URL the conditions' link, the information the replenishment hint
     * and the description the amount hint.
     */
    constructor(
        currencyCode: CurrencyCode,
        minimumAmount: String?,
        termDays: String?,
        maximumAmount: String?,
        steps: List<DurationModel>,
        id: String,
        infoUrl: String?,
        rate: Double?,
        rateImportSuffix: String?,
        information: String?,
        description: String?
    ) : this(currencyCode, minimumAmount, description, termDays, information ?: "", rate, infoUrl, steps, id, rateImportSuffix, maximumAmount)
}
