/*
 * Callback that passes each clicked CardDetails unchanged to the controller's onClickCard.
 */
package app.personal.offers

import app.card2.CardDetails

class CardClickHandler(
    private val controller: FavoritesClickHandler,
) : Function1<CardDetails, Unit> {

    override fun invoke(p1: CardDetails) {
        controller.onClickCard(p1)
    }
}
