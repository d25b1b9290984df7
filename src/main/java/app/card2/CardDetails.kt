package app.card2

import calendar.CalendarDay
import app.message.CardBrand
import app.productlist.viewmodel.ButtonState
import app.promo.AccountNumber
import app.promo.PromoOfferBase
import money.Money
import org.threeten.bp.LocalDate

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
    @JvmField val kind: Int,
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
    @JvmField val status: CardStatus?,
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
     * Only the server card's maker (app.card.model.CardDetails.toDomain) sets it.
     */
    var debt: Money? = null
        private set

    /**
     * The server card's names, as app.card.model.CardDetails.toDomain passes them, each value in
     * the slot its readers take it from (the card widget shows issueDate as the expired debt,
     * expiryDate as the charge percent, owner as the repayment date); a missing name, logo or
     * number becomes empty.
     */
    constructor(
        id: Int, name: String?, transitBalance: Money?, accountNumber: AccountNumber?,
        controlsState: ButtonState?, logoUrl: String?, brand: CardBrand?, number: String?,
        period: String?, direction: Int, cardType: Int, debt: Money?, expiredDebt: Money?,
        chargePercent: Money?, beginPeriod: LocalDate?, tariffBeginDate: LocalDate?, tariff: Int,
        tariffRate: Double?, isShowCashback: Boolean, isShowScoreCashbackTab: Boolean,
        cashback: Money?, isShowTariffTab: Boolean, widgetStatus: CardStatus?,
        widgetStatusText: String?, widgetStatusDescription: String?, showMinPaymentStatus: Boolean,
        minPaymentStatus: String?, minPayment: Money?, nextPaymentDate: LocalDate?,
        cashbackPoints: Double, ownFundsAmount: Money?
    ) : this(
        id, name.orEmpty(), transitBalance, accountNumber, controlsState, logoUrl.orEmpty(), brand,
        number.orEmpty(), period, direction, cardType, expiredDebt, chargePercent,
        beginPeriod?.toDay(), tariff, tariffRate, nextPaymentDate?.toDay(), isShowCashback,
        isShowScoreCashbackTab, cashback, isShowTariffTab, widgetStatus, widgetStatusText,
        widgetStatusDescription, showMinPaymentStatus, minPaymentStatus, minPayment,
        tariffBeginDate?.toDay(), cashbackPoints, ownFundsAmount
    ) {
        this.debt = debt
    }

    /**
     * The tag is the same design value, so it is null whenever design is null.
     */
    override val tag: ButtonState?
        get() = design

    // The minimum payment of a credit card, under the names the card info screen reads: the server
    // card's showMinPaymentStatus, minPaymentStatus (its text) and minPayment, in the slots the
    // secondary constructor puts them in.

    /** Whether the minimum payment's text is shown instead of its amount. */
    val showMinPaymentText: Boolean get() = isContactless

    /** The minimum payment's text. */
    val minPaymentText: String? get() = paymentSystem

    /** The minimum payment's amount. */
    val minPayment: Money? get() = availableAmount

    /**
     * The minimum payment's status code, as the card info screen compares it (4 hides the minimum
     * payment): the server's minPaymentStatus read as a number (a guess: the server sends it as a
     * string); a text that is no number is 0.
     */
    val minPaymentStatus: Int get() = paymentSystem?.trim()?.toIntOrNull() ?: 0

    // The card's values under the names the card widget (app.taltavia.CardWidgetFactoryImpl)
    // reads them by, in the slots the secondary constructor puts them in.

    /** The card's status as the product filters read it (app.util.AppUtils.filterNotInProgress). */
    val issueStatus: CardStatus get() = status!!

    /** The card's name, the widget's title. */
    val productTitle: String get() = name

    /** The minimum payment's amount ([minPayment]). */
    val minPaymentAmount: Money? get() = availableAmount

    /** The cashback points' balance ([type]). */
    val amount2: Double get() = type

    /** The repayment date (the constructor's owner). */
    val owner: LocalDate? = owner?.toLocalDate()

    /** The card's permissions (its design flags); a card without them permits nothing. */
    val permissions: ButtonState
        get() = design ?: ButtonState(false, false, false, false, app.productlist.viewmodel.BlockState.Undefined)

    /**
     * The [cardDirection] codes under the names the card screens compare them by (the card model's
     * codes, app.card.model.CardDirection: 2 debit, 3 credit).
     */
    object CardDirection {
        const val DEBIT = app.card.model.CardDirection.Debit
        const val CREDIT = app.card.model.CardDirection.Credit
    }
}

private fun LocalDate.toDay(): CalendarDay = CalendarDay(year, monthValue, dayOfMonth)
