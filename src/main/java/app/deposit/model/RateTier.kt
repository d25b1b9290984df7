package app.deposit.model

import java.io.Serializable

/**
 * A rate tier of a duration: a rate table for each payout type, the lowest rate and the shortest
 * term in days. The interest calculator reads the tables by payout type as ratesYear (monthly),
 * ratesDays (at the end of the term) and ratesMonths (capitalization).
 */
data class RateTier(
    val id: Int,
    val monthlyRates: List<DepositRateStep>?,
    val atEndOfTermRates: List<DepositRateStep>?,
    val reinvestmentRates: List<DepositRateStep>?,
    val minimumRate: Double?,
    val minTermDays: Int
) : Serializable {
    val ratesYear: List<DepositRateStep>? get() = monthlyRates
    val ratesDays: List<DepositRateStep>? get() = atEndOfTermRates
    val ratesMonths: List<DepositRateStep>? get() = reinvestmentRates
}
