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
    val openDate: CalendarDay,
    val contractNumber: String,
    val beginAmount: Money,
    val prolongation: Boolean,
    val maxClaiming: Money?,
    val capitalization: Boolean,
    val canClose: Boolean,
    val maxAmount: Money,
    val notReduceAmount: Money?,
    val accountInterestPayment: AccountNumber?,
    val accountDepositPayment: AccountNumber?,
    val ruleInterestPayment: String,
    earlyRate: String,
    /** The dates the deposit may be closed early on (the reply's earlyDates). */
    val earlyDates: String?,
    val tariffName: String,
    val rate: String?,
    val earlyClosedDate: CalendarDay,
    val showPrint: Boolean,
    val replenishment: String?,
    val informingState: Boolean,
    val informingRate: RateInfo?,
    val claimingDescription: String?,
    val replenishmentText: String?,
    val earlyRatePercent: Double?
) : Serializable {

    // The names the deposit info screen (DepositInfoFragment), its rename dialog and its actions read.
    val productDepositModel: AccountDetailsItem get() = deposit
    val product: AccountDetailsItem get() = deposit
    val canShowContract: Boolean get() = showPrint
    val switchDescription: RateInfo? get() = informingRate
    val isSwitchOn: Boolean get() = informingState
    val typeName: String get() = tariffName
    val rateText: String? get() = rate
    val amount: Money get() = beginAmount
    val maxIncome: Money get() = maxAmount
    val incompressibleBalance: Money? get() = notReduceAmount
    val isCapitalization: Boolean get() = capitalization
    val isProlongation: Boolean get() = prolongation

    /** The early closing rate in percent, which the screen shows with a percent sign. */
    val earlyRate: Double? get() = earlyRatePercent
    val contributionAccount: AccountNumber? get() = accountDepositPayment
    val paymentProcedure: String get() = ruleInterestPayment
    val paymentAccount: AccountNumber? get() = accountInterestPayment
    val maxWithdrawal: Money? get() = maxClaiming
    val canCloseEarly: Boolean get() = canClose

    // The names the deposit closing screen (DepositClosingFragment) reads: the date of the early closing (the
    // notice's end date; a guess from its non-null use) and the two payment accounts.
    val endDate: CalendarDay get() = earlyClosedDate
    val depositPaymentAccount: AccountNumber? get() = accountDepositPayment
    val interestPaymentAccount: AccountNumber? get() = accountInterestPayment
}
