package app.deposit.model

import java.io.Serializable
import money.CurrencyCode

/**
 * A deposit product in one currency, with the texts the form shows for it and its durations.
 */
data class DepositProductDetails(
    val currencyCode: CurrencyCode,
    val minimumAmount: String?,
    val amountHint: String?,
    val termDays: String?,
    val replenishmentHint: String,
    val interestRate: Double?,
    val urlDetailConditions: String?,
    val features: List<DurationModel>
) : Serializable
