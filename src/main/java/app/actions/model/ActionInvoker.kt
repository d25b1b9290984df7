/*
 * Wraps a handler and one offer into a no-argument callback that passes that offer.
 */
package app.actions.model

import app.promo.PromoOffer
import kotlin.jvm.internal.Lambda

internal class ActionInvoker(private val block: (PromoOffer) -> Unit, private val model: PromoOffer) :
    Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        block.invoke(model)
    }

}
