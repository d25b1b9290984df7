package app.tariffs

import app.message.DualFlags
import app.promo.AccountNumber
import app.promo.PromoOfferBase
import money.Money
import org.threeten.bp.LocalDate

/**
 * Promo offer with availability and limits added. The first six parameters go straight to
 * PromoOfferBase.
 */
class TariffDetails(
        id: Int,
        name: String,
        amount: Money?,
        category: AccountNumber?,
        tag: DualFlags?,
        backgroundUrlTemplate: String,
        val isAvailable: Boolean,
        val minLimit: Money?,
        val maxLimit: Money?,
        val rateInfo: LocalDate?,
        val termDescription: String?
) : PromoOfferBase(id, name, amount, category, tag, backgroundUrlTemplate) {
    // The savings account's values under the names the deposit widget
    // (app.taltavia.DepositWidgetFactoryImpl) reads them by, in the slots TariffMapper fills.

    /** The account's number, whose [AccountNumber.describe] is the widget's subtitle. */
    val kind: AccountNumber get() = category!!

    /** The balance; TariffMapper always sets one. */
    val balance: Money get() = amount!!

    /** The next interest payment's date ([rateInfo]). */
    val nextPaymentDate: LocalDate? get() = rateInfo

    /** The next interest payment's amount ([maxLimit]). */
    val interest: Money? get() = maxLimit

    /** The interest rate ([minLimit]); TariffMapper always sets one. */
    val interestRate: Money get() = minLimit!!
}
