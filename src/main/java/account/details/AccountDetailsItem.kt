package account.details

import app.message.DepositType
import app.message.DualFlags
import app.promo.AccountNumber
import app.promo.PromoOfferBase
import calendar.CalendarDay
import money.Money

class AccountDetailsItem(
    id: Int,
    name: String,
    image: Money,
    icon: AccountNumber,
    planId: DualFlags,
    backgroundUrlTemplate: String,
    categoryName: String,
    categoryIcon: Money,
    estimatedSum: Double,
    transactionHistory: CalendarDay,
    contractDate: CalendarDay,
    contractData: CalendarDay,
    isSubscribed: Boolean,
    status: Int,
    config: String,
    price: String,
    contractNumber: DepositType,
    uniqueId: Int?
) : PromoOfferBase(id, name, image, icon, planId, backgroundUrlTemplate) {

    val contractPeriod: String = categoryName
    val amountValue: Money = categoryIcon
    val rate: Double = estimatedSum
    val balanceLimit: CalendarDay = transactionHistory
    val availableLimit: CalendarDay = contractDate
    val totalLimit: CalendarDay = contractData
    val isActive: Boolean = isSubscribed
    val status: Int = status
    val description: String = config
    val details: String = price
    val actions: DepositType = contractNumber
    val badge: Int? = uniqueId
}
