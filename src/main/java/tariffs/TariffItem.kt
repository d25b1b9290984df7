package tariffs

import app.product.ProductAttributes
import app.message.DualFlags
import app.promo.PromoOfferBase
import money.Money
import org.threeten.bp.LocalDate

/**
 * Only details, subtitle, tariff, minDeposit, currency, amount and canOpen are kept as properties.
 * minLimit and maxLimit are accepted but not stored here, and the other parameters go to
 * PromoOfferBase.
 */
class TariffItem(
    id: Int,
    name: String,
    description: Money,
    promoImageKey: DualFlags,
    attributes: ProductAttributes,
    backgroundUrlTemplate: String,
    val details: DualFlags,
    val subtitle: String,
    val tariff: Int,
    minLimit: LocalDate,
    maxLimit: LocalDate,
    val minDeposit: LocalDate,
    val currency: Money,
    val amount: Money,
    val canOpen: Boolean
) : PromoOfferBase(id, name, description, promoImageKey, attributes, backgroundUrlTemplate)
