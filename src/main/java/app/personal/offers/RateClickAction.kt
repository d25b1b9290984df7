/*
 * Binds an ExchangeRateList to a conversions callback, so invoking the action passes that list to
 * the callback.
 */
package app.personal.offers

import app.exchange.ExchangeRateList
import kotlin.jvm.internal.Lambda

class RateClickAction(
    val callback: ConversionsClickHandler,
    val model: ExchangeRateList
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        callback(model)
    }
}
