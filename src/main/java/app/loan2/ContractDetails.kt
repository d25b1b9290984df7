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
    val accountInfo: AccountDetailsItem?,
    val interestRateAmount: CalendarDay?,
    val contractNumber: String,
    val principalBalance: Money?,
    val isAutomaticallyRenewed: Boolean,
    val autoPaymentAmount: Money?,
    val isRenewable: Boolean,
    val isClosed: Boolean,
    val totalBalance: Money?,
    val accruedInterest: Money?,
    val loanStartDate: AccountNumber?,
    val loanEndDate: AccountNumber?,
    val ruleInterestPayment: String,
    earlyRate: String,
    val tariffName: String,
    val contractType: String?,
    val fees: CalendarDay?,
    val insurance: Boolean,
    val repaymentStatus: String?,
    val isOverdue: Boolean,
    val attachments: RateInfo?,
    val overdueRepaymentDate: String?,
    val contractSubtype: String?,
    val branchCode: Double?
) : Serializable
