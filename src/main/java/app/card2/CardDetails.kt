package app.card2

import calendar.CalendarDay
import app.message.CardBrand
import app.productlist.viewmodel.ButtonState
import app.promo.AccountNumber
import app.promo.PromoOfferBase
import money.Money

/**
 * Constructor values without val are passed to the base offer and not kept here as separate
 * properties.
 */
class CardDetails(
    id: Int,
    name: String,
    amount: Money?,
    accountNumber: AccountNumber?,
    val design: ButtonState?,
    backgroundUrlTemplate: String,
    val product: CardBrand?,
    val lastNumbers: String,
    val nextNumbers: String?,
    val cardDirection: Int,
    val kind: Int,
    val issueDate: Money?,
    val expiryDate: Money?,
    sourceAccountType: CalendarDay?,
    val tariff: Int,
    val limit: Double?,
    owner: CalendarDay?,
    val isVirtual: Boolean,
    val isBlocked: Boolean,
    val balance: Money?,
    val isMain: Boolean,
    val status: CardStatus?,
    val holderName: String?,
    val statusText: String?,
    val isContactless: Boolean,
    val paymentSystem: String?,
    val availableAmount: Money?,
    val statusDate: CalendarDay?,
    val type: Double,
    val ownFundsAmount: Money?
) : PromoOfferBase(id, name, amount, accountNumber, design, backgroundUrlTemplate) {
    /**
     * The tag is the same design value, so it is null whenever design is null.
     */
    override val tag: ButtonState?
        get() = design
}
