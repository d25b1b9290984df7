/*
 * Drives a screen for one credit: it loads the credit's info, exposes a screen state, a loading
 * flag and one-shot effects, and starts document downloads and server actions. Loading starts on
 * the lifecycle's ON_CREATE and is repeated through reload; success moves state to content, and
 * failure moves it to an error carrying any ServiceError message. Each download publishes a
 * cancellable Job in downloadJob and clears it after the request ends. Server actions show the
 * loading state and reload on success. All subscriptions go into compositeDisposable, which
 * onCleared disposes.
 */
package ru.raldeto.businessmobile.features.creditdetails.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.credit2.CreditDocumentService
import app.credit2.CreditId
import app.credit2.CreditProduct as CreditInfo
import io.reactivex.rxjava3.kotlin.subscribeBy as d
import io.reactivex.rxjava3.kotlin.subscribeBy as f
import io.reactivex.rxjava3.internal.operators.single.SingleDoAfterTerminate
import callbacks.DownloadCertificateCallback
import callbacks.DownloadDocumentCallback
import callbacks.SharePdfCallback
import ru.raldeto.businessmobile.features.creditdetails.viewmodel.CreditInfoViewModel.Effect
import ru.raldeto.businessmobile.features.creditdetails.viewmodel.CreditInfoViewModel.Job
import ru.raldeto.businessmobile.features.creditdetails.viewmodel.CreditInfoViewModel.ScreenState
import app.livedata.SingleLiveEvent
import app.message.ServiceError
import app.files.ShareFileInteractor
import pu.RepaymentType

class CreditInfoViewModelImpl(
    val creditId: CreditId,
    val creditInfoInteractor: CreditDocumentService,
    val shareFileInteractor: ShareFileInteractor
) : ViewModel(), CreditInfoViewModel, DefaultLifecycleObserver {

    val compositeDisposable = io.reactivex.rxjava3.disposables.CompositeDisposable()

    override val state = MutableLiveData<ScreenState>()

    /**
     * Carries one-shot effects: errors, ready documents, repayment checks and repayment
     * navigation. These are kept apart from the persistent screen state.
     */
    override val events = SingleLiveEvent<Effect>()

    override val creditInfo = MutableLiveData<CreditInfo?>()

    override val loading = MutableLiveData(false)

    /**
     * Holds the callback for the download in progress, which wraps that download's disposable.
     */
    override val downloadJob: MutableLiveData<Job> = MutableLiveData<Job>()

    override fun onCreate(owner: LifecycleOwner) {
        // A non-null state means loading has already started. A later ON_CREATE from a new owner
        // therefore keeps the current state and data.
        if (state.value != null) return

        state.value = ScreenState.LoadingState
        loadCreditInfo()
    }

    override fun reload() {
        // Leaves the current state in place and raises only the loading flag, whereas onCreate
        // switches to LoadingState.
        loading.value = true
        loadCreditInfo()
    }

    fun loadCreditInfo() {
        // The positional arguments to subscribeBy are the error handler first, then the success
        // handler. Both handlers reset loading.
        compositeDisposable.add(
            creditInfoInteractor.getCreditInfo(creditId.id).f(
                ::onLoadInfoError,
                ::onLoadInfoSuccess
            )
        )
    }

    private fun onLoadInfoSuccess(result: CreditInfo) {
        loading.value = false
        state.value = ScreenState.ContentState
        creditInfo.value = result
        // A non-null message makes each successful load emit OperationsAvailable.
        // loadPaymentHistory later depends on that same message.
        if (result.message != null) {
            events.value = Effect.OperationsAvailable
        }
    }

    private fun onLoadInfoError(error: Throwable) {
        loading.value = false
        // A failure that is not a ServiceError gives an error state with a null message.
        // creditInfo is cleared, so checkCanRepay and loadPaymentHistory return early until a
        // later load succeeds.
        state.value = ScreenState.ErrorState((error as? ServiceError)?.errorMessage)
        creditInfo.value = null
    }

    public override fun onCleared() {
        compositeDisposable.dispose()
    }

    override fun checkCanRepay() {
        // Does nothing before info has loaded. A missing or 0.0 header amount emits CanRepay, and
        // any other amount, such as 1500.0, emits an ErrorEffect of type 3.
        val info = creditInfo.value ?: return
        if ((info.steps?.header?.amount ?: 0.0) == 0.0) {
            events.value = Effect.CanRepay
        } else {
            events.value = Effect.ErrorEffect(type = 3, details = null)
        }
    }

    override fun loadOperations() {
        // Success reloads the info instead of setting content directly, and failure shows the
        // error state.
        state.value = ScreenState.LoadingState
        compositeDisposable.add(
            creditInfoInteractor
                .cancel(creditId.id)
                .d(
                    { state.value = ScreenState.ErrorState((it as? ServiceError)?.errorMessage) },
                    { reload() }
                )
        )
    }

    override fun sharePdf(name: String) {
        // SingleDoAfterTerminate clears downloadJob after either handler has run. The file is
        // requested as the name plus .pdf, and an empty downloaded file is reported as a type 2
        // error with no details.
        val disposable = SingleDoAfterTerminate(creditInfoInteractor.downloadFile(creditId.id, "$name.pdf")) { downloadJob.value = null }
            .f(
                {
                    events.value = Effect.ErrorEffect(type = 2, details = (it as? ServiceError)?.errorMessage)
                },
                {
                    if (it.length() <= 0L) {
                        events.value = Effect.ErrorEffect(type = 2, details = null)
                    } else {
                        shareFileInteractor.share(it)
                    }
                }
            )
        compositeDisposable.add(disposable)
        downloadJob.value = SharePdfCallback(disposable)
    }

    override fun downloadCreditDocument() {
        // Success only emits DocumentReady with the credit id. The type 1 error is shared with the
        // certificate download.
        val disposable = SingleDoAfterTerminate(creditInfoInteractor.getSignedDocument(creditId.id)) { downloadJob.value = null }
            .f(
                { events.value = Effect.ErrorEffect(type = 1, details = (it as? ServiceError)?.errorMessage) },
                { events.value = Effect.DocumentReady(creditId.id) }
            )
        compositeDisposable.add(disposable)
        downloadJob.value = DownloadDocumentCallback(disposable)
    }

    override fun downloadCreditCertificate() {
        val disposable = SingleDoAfterTerminate(creditInfoInteractor.getDocument(creditId.id)) { downloadJob.value = null }
            .f(
                { events.value = Effect.ErrorEffect(type = 1, details = (it as? ServiceError)?.errorMessage) },
                { events.value = Effect.CertificateReady(creditId.id) }
            )
        compositeDisposable.add(disposable)
        downloadJob.value = DownloadCertificateCallback(disposable)
    }

    override fun loadPaymentHistory() {
        val info = creditInfo.value ?: return
        // Needs loaded info that has a message. The message's iconRes and priority are sent with
        // the sign request, and success reloads the info.
        val message = info.message ?: return
        state.value = ScreenState.LoadingState
        compositeDisposable.add(
            creditInfoInteractor.sign(creditId.id, message.iconRes, message.priority)
                .d(
                    { state.value = ScreenState.ErrorState((it as? ServiceError)?.errorMessage) },
                    { reload() }
                )
        )
    }

    /**
     * Fetches the agreement through sharePdf, so the file requested is the title plus .pdf.
     */
    override fun getAgreementFile(title: String) = sharePdf(title)

    override fun refresh() = reload()

    override fun requestRepayment() = checkCanRepay()

    /**
     * Partial and full repayment only emit a navigation effect with the credit id, and no request
     * is made here.
     */
    override fun requestPartialRepayment() {
        events.value = Effect.OpenRepayment(RepaymentType.PART_REPAYMENT, creditId.id)
    }

    override fun requestFullRepayment() {
        events.value = Effect.OpenRepayment(RepaymentType.FULL_REPAYMENT, creditId.id)
    }
}
