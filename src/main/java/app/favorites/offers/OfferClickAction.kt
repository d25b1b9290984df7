/*
 * Binds one offer to a handler so a click passes that offer on.
 */
package app.favorites.offers

import specialoffers.OfferModel

internal class OfferClickAction(
    private val handler: Function1<OfferModel, Unit>,
    private val offer: OfferModel
) : () -> Unit {

    override fun invoke() {
        handler.invoke(offer)
    }
}
