/*
 * Callback that forwards each clicked SpecialOfferItem to the controller's onClickSpecialOffer.
 */
package app.personal.offers

import special.offers.SpecialOfferItem

class SpecialOfferClickHandler(
    private val controller: FavoritesClickHandler,
) : Function1<SpecialOfferItem, Unit> {

    override fun invoke(p1: SpecialOfferItem) {
        controller.onClickSpecialOffer(p1)
    }
}
