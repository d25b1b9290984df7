/*
 * Adapts FavoritesClickHandler.onClickCardCharge to a function that takes a CardDetails.
 */
package app.personal.offers

import app.card2.CardDetails

class OnCardChargeClickRef(private val controller: FavoritesClickHandler) : (CardDetails) -> Unit {
    override operator fun invoke(productCardModel: CardDetails) {
        controller.onClickCardCharge(
            productCardModel
        )
    }
}
