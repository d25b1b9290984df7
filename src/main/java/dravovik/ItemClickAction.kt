/*
 * Click callback that passes the bound commission debt group to the given handler.
 */
package dravovik

import app.personal.offers.CommissionDebtClickHandler
import specialoffers.OfferGroup

class ItemClickAction(
    private val onClick: CommissionDebtClickHandler,
    private val commissionDebt: OfferGroup
) : () -> Unit {
    override fun invoke() {
        onClick(commissionDebt)
    }
}
