package app.loan2

import account.details.AccountDetailsItem
import calendar.CalendarDay
import app.promo.AccountNumber
import java.io.Serializable
import money.Money

/**
 * Serializable, so every referenced property type must be Serializable too, or serialization fails
 * at runtime.
 */
class ContractDetails(
    val deposit: AccountDetailsItem,
    val openDate: CalendarDay?,
    val contractNumber: String,
    val beginAmount: Money?,
    val prolongation: Boolean,
    val maxClaiming: Money?,
    val capitalization: Boolean,
    val canClose: Boolean,
    val maxAmount: Money?,
    val notReduceAmount: Money?,
    val accountInterestPayment: AccountNumber?,
    val accountDepositPayment: AccountNumber?,
    val ruleInterestPayment: String,
    val earlyRate: String,
    val tariffName: String,
    val rate: String?,
    val earlyClosedDate: CalendarDay?,
    val showPrint: Boolean,
    val replenishment: String?,
    val informingState: Boolean,
    val informingRate: RateInfo?,
    val claimingDescription: String?,
    val replenishmentText: String?,
    val earlyRatePercent: Double?
) : Serializable
