package app.deposit.model

import app.message.DepositType
import java.io.Serializable
import money.CurrencyCode

/** The deposit the user opens: the product chosen, its amounts, term and payout, as DepositRepositoryImpl sends it. */
data class DepositOffer(
    val id: String?,
    val code: String?,
    val name: String?,
    val currency: CurrencyCode?,
    val rate: Double?,
    val minimumAmount: Double?,
    val maximumAmount: Double?,
    val isPromoted: Boolean?,
    val withdrawal: DepositFeature?,
    val topUp: DepositFeature?,
    val capitalization: InterestPaymentType,
    val termDays: Int?,
    val depositSubType: DepositType,
    val description: String?
) : Serializable
