package penalties.lanmeno

import app.promo.PromoOfferBase

/**
 * Callbacks for the state of choosing the account to pay from.
 */
interface TransferProductListener {
    fun openProductSelection()
    fun reloadPenalties()
    fun hideProgress()
    fun showProduct(product: PromoOfferBase?)
    fun payPenalty(penaltyId: String?, product: PromoOfferBase?)

    /**
     * The add action for the product on the pager's page [position] (app.ui.listener2.ClickListener kind 5): the fines
     * may have changed, so reload them, as [onDocumentsUpdated] does.
     */
    fun onAddClicked(position: Int) = reloadPenalties()

    /** The driver documents screen came back: its documents may have changed, so reload. */
    fun onDocumentsUpdated() = reloadPenalties()

    /** The confirmation screens came back: a confirmed payment finishes the payment flow. */
    fun onConfirmationResult(resultCode: Int) {
        if (resultCode == android.app.Activity.RESULT_OK) openProductSelection()
    }

}
