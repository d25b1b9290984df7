package penalties.lanmeno

import app.promo.PromoOfferBase
import ru.raldeto.businessmobile.penalties.impl.lanmeno.main.view.PaymentState

/**
 * showError and showErrorDialog take the same arguments and differ only in how the error is shown.
 */
interface PenaltyListView {
    fun showPenalties(data: PenaltyListData)
    fun showError(error: PenaltyPaymentError, message: String?)
    fun showErrorDialog(error: PenaltyPaymentError, message: String?)
    fun showLoading()
    fun hideLoading()
    fun showProducts(products: List<PromoOfferBase>)
    fun showData(data: PenaltyListData)
    fun openPenaltyDetails(state: PaymentState)

    // The list presenter (PenaltyListPresenterImpl) reports its states under these names; each is
    // the view method that shows that state (the list screen's panels: progress, no documents,
    // error, no fines, the fines; the pay button's progress; a snackbar for a failed payment).
    fun showLoadingState() = hideLoading()

    fun showEmptyState() = showLoading()

    fun showErrorState(error: PenaltyPaymentError, message: String?) = showErrorDialog(error, message)

    fun showReadyState(data: PenaltyListData) = showData(data)

    fun showLoadedState(data: PenaltyListData) = showPenalties(data)

    fun showPaymentState(state: PaymentState) = openPenaltyDetails(state)

    fun showPaymentError(error: PenaltyPaymentError, message: String?) = showError(error, message)
}
