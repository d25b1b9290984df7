/*
 * Matches every offer, so reloadParties uses it last to catch leftovers.
 */
package zalsavex

import app.promo.PromoOfferBase

object AcceptAllPredicate : (PromoOfferBase) -> Boolean {
    override fun invoke(model: PromoOfferBase): Boolean = true
}
