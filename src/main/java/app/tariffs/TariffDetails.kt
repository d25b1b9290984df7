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
) : PromoOfferBase(id, name, amount, category, tag, backgroundUrlTemplate)
