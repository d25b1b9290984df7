package account.details

import app.message.DepositType
import app.message.DualFlags
import app.promo.AccountNumber
import app.promo.PromoOfferBase
import calendar.CalendarDay
import money.Money

class AccountDetailsItem(
    depositId: Int,
    title: String,
    amount: Money,
    accountNumber: AccountNumber,
    canReduce: DualFlags,
    backgroundLogoUrl: String,
    contractPeriod: String,
    calculatedSum: Money,
    interestUrl: Double,
    closeDate: CalendarDay?,
    nextPaymentDate: CalendarDay?,
    replenishTo: CalendarDay?,
    canReplenish: Boolean,
    widgetStatusId: Int,
    widgetStatusName: String,
    widgetStatusText: String,
    depositType: DepositType,
    creditAccount: Int?
) : PromoOfferBase(depositId, title, amount, accountNumber, canReduce, backgroundLogoUrl) {

    val contractPeriod: String = contractPeriod
    val amountValue: Money = calculatedSum
    val rate: Double = interestUrl
    val balanceLimit: CalendarDay? = closeDate
    val availableLimit: CalendarDay? = nextPaymentDate
    val totalLimit: CalendarDay? = replenishTo
    val isActive: Boolean = canReplenish
    val status: Int = widgetStatusId
    val description: String = widgetStatusName
    val details: String = widgetStatusText
    val actions: DepositType = depositType
    val badge: Int? = creditAccount

    // The deposit's values under the names the deposit widget (app.taltavia.DepositWidgetMapper)
    // reads them by.

    /** The term ([contractPeriod]), shown in days. */
    val subtitle: String get() = contractPeriod

    /** The deposit's permissions (its tag); the mappers always set them. */
    val options: DualFlags get() = tag!!

    // The names the deposit info screen (DepositInfoFragment) and its actions read (the account number is the base's): the amount
    // the item is made with, the closing and replenishment dates, and the status's name.
    val balance: Money = amount
    val endDate: CalendarDay? get() = balanceLimit
    val replenishmentEndDate: CalendarDay? get() = totalLimit
    val statusName: String get() = description
}
