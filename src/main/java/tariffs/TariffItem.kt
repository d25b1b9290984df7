package tariffs

import app.message.DualFlags
import app.promo.AccountNumber
import app.promo.PromoOfferBase
import money.Money
import org.threeten.bp.LocalDate

/**
 * Only details, subtitle, tariff, minDeposit, nextPaymentAmount, expiredDebt and canOpen are kept as
 * properties.
 * minLimit and maxLimit are accepted but not stored here, and the other parameters go to
 * PromoOfferBase.
 */
class TariffItem(
    id: Int,
    name: String?,
    description: Money,
    promoImageKey: AccountNumber,
    attributes: DualFlags,
    backgroundUrlTemplate: String?,
    val details: AccountNumber,
    val subtitle: String?,
    val tariff: Int,
    minLimit: LocalDate,
    maxLimit: LocalDate,
    val minDeposit: LocalDate?,
    val nextPaymentAmount: Money?,
    val expiredDebt: Money?,
    val canOpen: Boolean
) : PromoOfferBase(id, name.orEmpty(), description, promoImageKey, attributes, backgroundUrlTemplate.orEmpty()) {
    // The credit's values under the names the credit widget (app.taltavia.CreditWidgetMapper)
    // reads them by.

    /** The overdue debt. */
    val maxLimit: Money? get() = expiredDebt

    /** The next payment's amount. */
    val minLimit: Money? get() = nextPaymentAmount

    /** The next payment's date. */
    val amount3: LocalDate? get() = minDeposit

    /** The restructuring flag ([canOpen]); a restructured credit shows no next payment. */
    val available: Boolean get() = canOpen
}
