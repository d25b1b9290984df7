/*
 * Matches offers that are TariffDetails, which form the second priority group in reloadParties.
 */
package zalsavex

import app.promo.PromoOfferBase
import app.tariffs.TariffDetails

object OtherTypePredicate : (PromoOfferBase) -> Boolean {
    override fun invoke(model: PromoOfferBase): Boolean =
        model is TariffDetails
}
