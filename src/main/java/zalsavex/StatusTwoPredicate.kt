/*
 * Matches CardDetails offers whose cardDirection is 2; any other type gives false.
 */
package zalsavex

import app.card2.CardDetails
import app.promo.PromoOfferBase

object StatusTwoPredicate : (PromoOfferBase) -> Boolean {
    override fun invoke(model: PromoOfferBase): Boolean =
        (model as? CardDetails?)?.cardDirection == 2
}
