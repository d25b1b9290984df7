/*
 * One-argument callback that passes the clicked OfferGroup straight to the controller's
 * onClickCommissionDebt.
 */
package app.personal.offers

import specialoffers.OfferGroup

class CommissionDebtClickHandler(
    private val controller: FavoritesClickHandler,
) : Function1<OfferGroup, Unit> {

    override fun invoke(p1: OfferGroup) {
        controller.onClickCommissionDebt(p1)
    }
}
