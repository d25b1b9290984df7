/*
 * Binds a PromoItem to a click callback, so invoking the action passes that item to the callback.
 */
package app.personal.offers

import app.promo.PromoItem
import kotlin.jvm.internal.Lambda

class OfferModelClickAction(
    val callback: CreditApplicationClick,
    val model: PromoItem
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        callback(model)
    }
}
