/*
 * Contract for building an offer carousel from offers and a click handler.
 */
package app.favorites.offers

import app.personal.offers.OnPersonalOfferClickRef
import specialoffers.OfferModel

interface OffersWidgetFactoryContract {
    fun create(list: List<OfferModel>, handler: OnPersonalOfferClickRef): OffersCarousel
}
