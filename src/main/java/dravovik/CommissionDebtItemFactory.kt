/*
 * Turns an OfferGroup and a click handler into a CommissionDebtItem row.
 */
package dravovik

import app.personal.offers.CommissionDebtClickHandler
import specialoffers.OfferGroup

interface CommissionDebtItemFactory {
    fun create(onClick: CommissionDebtClickHandler, commissionDebt: OfferGroup): CommissionDebtItem
}
