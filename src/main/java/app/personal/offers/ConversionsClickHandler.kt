/*
 * One-argument callback that passes the clicked ExchangeRateList straight to the controller's
 * onClickConversions.
 */
package app.personal.offers

import app.exchange.ExchangeRateList

class ConversionsClickHandler(
    private val controller: FavoritesClickHandler,
) : Function1<ExchangeRateList, Unit> {

    override fun invoke(p1: ExchangeRateList) {
        controller.onClickConversions(p1)
    }
}
