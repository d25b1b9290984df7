package ru.raldeto.businessmobile.features.creditdetails.viewmodel

import androidx.lifecycle.LiveData
import app.credit2.CreditProduct
import app.livedata.SingleLiveEvent
import pu.RepaymentType

/**
 * The credit info screen's view model, written from its implementation (CreditInfoViewModelImpl):
 * the loaded credit and the screen's state, one-off effects, the running document download, and
 * the screen's actions.
 */
interface CreditInfoViewModel {

    val state: LiveData<ScreenState>

    val events: SingleLiveEvent<Effect>

    val creditInfo: LiveData<CreditProduct?>

    val loading: LiveData<Boolean>

    /** The document download in progress, which the progress dialog cancels; null when none runs. */
    val downloadJob: LiveData<Job>

    fun reload()

    fun checkCanRepay()

    fun loadOperations()

    fun sharePdf(name: String)

    fun downloadCreditDocument()

    fun downloadCreditCertificate()

    fun loadPaymentHistory()

    /** Shares the credit agreement as a PDF named [title] (the screen's name for [sharePdf]). */
    fun getAgreementFile(title: String)

    /** Pull-to-refresh (the screen's name for [reload]). */
    fun refresh()

    /** The repayment button (the screen's name for [checkCanRepay]). */
    fun requestRepayment()

    /** The repayment type dialog's partial repayment choice: opens the early repayment screen for a part of the debt. */
    fun requestPartialRepayment()

    /** The repayment type dialog's full repayment choice: opens the early repayment screen for the whole debt. */
    fun requestFullRepayment()

    /** A cancellable download; the progress dialog's cancel listener cancels it. */
    interface Job : CreditPaymentsScreen.Cancelable

    sealed class ScreenState {
        object LoadingState : ScreenState()
        object ContentState : ScreenState()
        class ErrorState(val message: String?) : ScreenState()
    }

    sealed class Effect {
        /** The loaded credit carries a message, so its payment history can be requested. */
        object OperationsAvailable : Effect()
        object CanRepay : Effect()
        /** type: 1 a document download failed, 2 sharing the agreement failed, 3 repayment is not possible. */
        class ErrorEffect(val type: Int, val details: String?) : Effect()
        class DocumentReady(val creditId: Int) : Effect()
        class CertificateReady(val creditId: Int) : Effect()
        /** Open the early repayment screen (LoanRepaymentActivity) for this credit, whole or in part. */
        class OpenRepayment(val type: RepaymentType, val creditId: Int) : Effect()
    }
}
