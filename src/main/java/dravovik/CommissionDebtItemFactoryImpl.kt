/*
 * Builds commission debt rows from an OfferGroup. The context supplies the localized title, filled
 * with the currency symbol.
 */
package dravovik

import android.content.Context
import app.personal.offers.CommissionDebtClickHandler
import com.idamobile.android.RaldeTo.R
import specialoffers.OfferGroup

class CommissionDebtItemFactoryImpl(
    private val context: Context
) : CommissionDebtItemFactory {
    /**
     * The amount is the group total with a leading minus: a total of 150 gives "- 150 " followed
     * by the symbol. A click passes the same group to onClick.
     */
    override fun create(onClick: CommissionDebtClickHandler, commissionDebt: OfferGroup) =
        CommissionDebtItem(
            title = context.getString(
                R.string.favorites_commission_debts_type_title,
                commissionDebt.groupType.currency.symbol()
            ),
            amount = "- ${commissionDebt.groupType.toBigDecimal()} ${commissionDebt.groupType.currency.symbol()}",
            action = ItemClickAction(onClick, commissionDebt)
        )
}
