/*
 * Callback that forwards each PromoOffer it receives to the controller's onClickNewCardDocSign.
 */
package app.personal.offers

import app.promo.PromoOffer

class NewCardDocSignHandler(
    private val controller: FavoritesClickHandler,
) : Function1<PromoOffer, Unit> {

    override fun invoke(p1: PromoOffer) {
        controller.onClickNewCardDocSign(p1)
    }
}
