package penalties.lanmeno

import app.promo.PromoOfferBase
import ru.raldeto.businessmobile.penalties.impl.lanmeno.main.view.PaymentState

/**
 * showError and showErrorDialog take the same arguments and differ only in how the error is shown.
 */
interface PenaltyListView {
    fun showPenalties(data: PenaltyListData)
    fun showError(error: PenaltyPaymentError, message: String)
    fun showErrorDialog(error: PenaltyPaymentError, message: String)
    fun showLoading()
    fun hideLoading()
    fun showProducts(products: List<PromoOfferBase>)
    fun showData(data: PenaltyListData)
    fun openPenaltyDetails(state: PaymentState)
}
