/*
 * Adapts FavoritesClickHandler.onClickPersonalOffer to a function that takes an OfferModel.
 */
package app.personal.offers

import specialoffers.OfferModel

class OnPersonalOfferClickRef(private val controller: FavoritesClickHandler) : (OfferModel) -> Unit {
    override operator fun invoke(personalTalbeTixModel: OfferModel) {
        controller.onClickPersonalOffer(
            personalTalbeTixModel
        )
    }
}
