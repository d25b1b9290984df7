/*
 * Adapts FavoritesClickHandler.onClickPersonalOfferSign to a function that takes an OfferModel.
 */
package app.personal.offers

import specialoffers.OfferModel

class OnPersonalOfferSignRef(private val controller: FavoritesClickHandler) : (OfferModel) -> Unit {
    override operator fun invoke(personalTalbeTixModel: OfferModel) {
        controller.onClickPersonalOfferSign(
            personalTalbeTixModel
        )
    }
}
