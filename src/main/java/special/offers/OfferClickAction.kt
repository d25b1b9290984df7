/*
 * Zero-argument action that binds one offer to a dispatcher; calling it sends that offer to
 * OfferTypeDispatcher, and SpecialOffersAdapter uses it as each banner's button action.
 */
package special.offers

import kotlin.jvm.internal.Lambda
import specialoffers.SpecialOffer

class OfferClickAction(
    dispatcher: OfferTypeDispatcher,
    offer: SpecialOffer
) : Function0<Unit>, Lambda<Unit>(0) {
    private val dispatcher: (SpecialOffer) -> Unit = dispatcher
    private val offer: SpecialOffer = offer

    override fun invoke() {
        dispatcher.invoke(offer)
    }
}
