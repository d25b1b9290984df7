/*
 * Binds a PromoItem to a close callback, so invoking the action passes that item to the callback.
 */
package app.personal.offers

import app.promo.PromoItem
import kotlin.jvm.internal.Lambda

class ModelClickAction(
    val callback: CreditApplicationCloseClick,
    val model: PromoItem
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        callback(model)
    }
}
