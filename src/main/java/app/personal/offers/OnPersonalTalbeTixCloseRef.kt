/*
 * Adapts FavoritesClickHandler.onClosePersonalOfferAdWidget to a function that takes an
 * OfferModel.
 */
package app.personal.offers

import specialoffers.OfferModel

class OnPersonalTalbeTixCloseRef(private val controller: FavoritesClickHandler) : (OfferModel) -> Unit {
    override operator fun invoke(personalTalbeTixModel: OfferModel) {
        controller.onClosePersonalOfferAdWidget(
            personalTalbeTixModel
        )
    }
}
