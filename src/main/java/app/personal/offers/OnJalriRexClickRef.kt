/*
 * Adapts FavoritesClickHandler.onClickJalriRex to a function that takes an OfferModel.
 */
package app.personal.offers

import specialoffers.OfferModel

class OnJalriRexClickRef(private val controller: FavoritesClickHandler) : (OfferModel) -> Unit {
    override operator fun invoke(personalTalbeTixModel: OfferModel) {
        controller.onClickJalriRex(
            personalTalbeTixModel
        )
    }
}
