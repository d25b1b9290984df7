/*
 * Drives a confirmation-code screen: when its lifecycle is created it asks the gateway to send a
 * code, runs one-second countdowns for resend or for a block, and submits a five-digit code typed
 * into codeField on its own. Typed text goes from _codeField through codeSubject's debounce to
 * interactor.confirmCode, and ResultHandler or ErrorHandler writes the outcome back into this view
 * model's LiveData. viewState also serves as an in-flight guard for checks, progressState stops
 * fetches from overlapping, and resetCodeState runs before each fetch so old timers stop.
 */
package ru.raldeto.businessmobile.biometrics.impl.confirmation.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.payment.args.RequestId
import args.ResultType
import biometrics.confirmation.BiometricsConfirmationViewModel
import app.di.providers.RequestGateway
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.PublishSubject
import app.livedata.DistinctLiveData
import app.livedata.SingleObserverLiveData
import model.CodeSendState
import app.request.ContactInfo
import app.request.StatusInfo
import request.ConfirmCodeRequest
import app.torsafen.ioMainObservable
import java.util.concurrent.TimeUnit

class BiometricsConfirmationViewModelImpl(
    private val interactor: RequestGateway,
    private val args: RequestId
) : ViewModel(), BiometricsConfirmationViewModel, DefaultLifecycleObserver {
    /**
     * Countdown subscriptions are kept outside compositeDisposable so resetCodeState can cancel
     * just them before a new request.
     */
    private var resendTimer: Disposable? = null
    private var blockTimer: Disposable? = null
    /**
     * Holds the last five-character code passed on for checking; only the codeSubject subscriber
     * writes it.
     */
    private var code: String? = null
    /**
     * Attempts left, as ResultHandler reports them after a wrong code; resendCode keeps resend
     * disabled while this is above zero.
     */
    var attempts = 0

    private val compositeDisposable = CompositeDisposable()
    override val resendSecondsLive = MutableLiveData<Long?>()
    override val blockSecondsLive = MutableLiveData<Long?>()
    override val progressState = MutableLiveData<ProgressState?>()
    override val viewState = MutableLiveData<ConfirmationViewState?>()
    val commandLive = MutableLiveData<ViewCommand?>()
    override val state: LiveData<ViewCommand?> get() = commandLive

    private val codeInfo = MutableLiveData<ContactInfo?>()
    override val maskedPhone = MutableLiveData<String?>(null)
    override val loading = MutableLiveData<Boolean>(false)

    override val codeField get() = _codeField
    private val _codeField = DistinctLiveData<String>()

    /**
     * Receives every codeField value; the 100 ms debounce lets only the text left standing after a
     * pause reach the submit check.
     */
    private val codeSubject = PublishSubject.create<String>()

    // A fully entered five-digit code is sent for confirmation automatically
    private val codeDisposable: Disposable = codeSubject
        .debounce(100L, TimeUnit.MILLISECONDS)
        .ioMainObservable()
        .subscribe { enteredCode ->
            if (enteredCode.length == 5) {
                code = enteredCode
                val id = codeInfo.value?.id
                val currentCode = code
                // FailedState here marks a check in flight, so a second five-digit code is ignored
                // until ErrorHandler sets IdleState or ResultHandler sets LoadedState; with no id
                // from a sent code, nothing is submitted.
                if (viewState.value != ConfirmationViewState.FailedState && id != null && currentCode != null) {
                    viewState.value = ConfirmationViewState.FailedState
                    val checkDisposable = interactor.confirmCode(
                        args.value,
                        ConfirmCodeRequest(id, 1, currentCode)
                    ).subscribeBy(
                        onError = ErrorHandler(this),
                        onSuccess = ResultHandler(this)
                    )
                    compositeDisposable.add(checkDisposable)
                }
            }
        }

    override val codeErrorVisible = MutableLiveData<Boolean>(false)
    override val buttonEnabled = MutableLiveData<Boolean>(false)
    override val resendEnabled = MutableLiveData<Boolean>(false)
    override val resendHidden = MutableLiveData<Boolean>(true)
    override val lockEvent = SingleObserverLiveData<Boolean>()
    override val confirmationData = MutableLiveData<StatusInfo?>()

    init {
        // Null values become an empty string, because an RxJava subject rejects null items.
        _codeField.observeForever { codeSubject.onNext(it ?: "") }
    }

    override fun requestCode() {
        // Returns early while a fetch is pending, so repeated calls don't start overlapping
        // requests.
        if (progressState.value == ProgressState.SendingState) return

        // Cancels both countdowns and clears the field before the new fetch, so an old timer can't
        // re-enable buttons later.
        resetCodeState()
        progressState.value = ProgressState.SendingState

        val confirmDisposable = interactor.fetchRequest(args.value).subscribeBy(
            onError = {
                progressState.value = ProgressState.ErrorState
                commandLive.value = ViewCommand.ShowResultCommand(
                    ResultType.ERROR
                )
            },
            onSuccess = { response ->
                when (response.state) {
                    // The code was sent, so it is stored to give the submit check an id, and
                    // resend is held back for response.level seconds.
                    CodeSendState.SENT -> {
                        codeInfo.value = response
                        progressState.value = ProgressState.ReadyState
                        loading.value = true
                        resendEnabled.value = false
                        showResendCodeButton(response.level.toLong())
                    }
                    // Sending is blocked for response.level seconds; when the block countdown
                    // ends, input is re-enabled.
                    CodeSendState.BLOCKED -> {
                        progressState.value = ProgressState.WaitingState
                        showLockError(response.level.toLong())
                    }
                    CodeSendState.ERROR -> {
                        progressState.value = ProgressState.ErrorState
                        commandLive.value = ViewCommand.ShowResultCommand(
                            ResultType.ERROR
                        )
                    }
                }
            }
        )

        compositeDisposable.add(confirmDisposable)
    }

    override fun resendCode() {
        // Clearing the field sends an empty string through codeSubject, so nothing is submitted.
        _codeField.value = null
        if (attempts > 0) {
            resendEnabled.value = false
        }
    }

    /**
     * Called by the lifecycle this observer is added to; it sets viewState to SentState and starts
     * the first fetch.
     */
    override fun onCreate(owner: LifecycleOwner) {
        viewState.value = ConfirmationViewState.SentState
        requestCode()
    }

    override fun onCleared() {
        // This disposes pending fetch and check calls; the code subscription and both timers are
        // held separately and disposed one by one.
        compositeDisposable.clear()
        codeDisposable.dispose()
        resendTimer?.dispose()
        blockTimer?.dispose()
    }

    private fun showResendCodeButton(progress: Long) {
        maskedPhone.value = codeInfo.value?.phone
        codeErrorVisible.value = true
        resendSecondsLive.value = progress

        // Ticks 0, 1, 2… one second apart; takeUntil lets the tick equal to progress - 1 through,
        // then completes.
        val time = Observable.interval(DELAY_IN_SECONDS, TimeUnit.SECONDS)
            .takeUntil { it >= progress - 1 }

        // For progress 3 the values are 3 at once, then 2, 1 and 0 one second apart, and
        // completion then sets null and enables resend; with progress 1 the value is 0 after one
        // tick.
        resendTimer = time.ioMainObservable()
            .doOnComplete {
                // This runs only when takeUntil completes; disposal by resetCodeState skips it, so
                // the buttons stay disabled.
                resendSecondsLive.value = null
                loading.value = false
                buttonEnabled.value = true
                resendEnabled.value = true
                resendHidden.value = false
            }
            .subscribe { resendProgress ->
                resendSecondsLive.value = progress - resendProgress - 1
            }
    }

    private fun showLockError(progress: Long) {
        blockSecondsLive.value = progress

        // This stops at progress itself, so for progress 3 the values are 3, then 3, 2, 1 and 0
        // one second apart, then null.
        val time = Observable.interval(DELAY_IN_SECONDS, TimeUnit.SECONDS)
            .takeUntil { it >= progress }

        blockTimer = time.ioMainObservable()
            .doOnComplete {
                blockSecondsLive.value = null
                buttonEnabled.value = true
                resendEnabled.value = true
                lockEvent.value = false
                // The empty string passes through codeSubject without triggering a submit, and any
                // leftover text is cleared.
                _codeField.value = ""
            }
            .subscribe { seconds ->
                blockSecondsLive.value = progress - seconds
            }
    }

    /**
     * Public so ResultHandler can clear everything after a successful check; requestCode calls it
     * too.
     */
    fun resetCodeState() {
        resendTimer?.dispose()
        resendTimer = null
        resendSecondsLive.value = null

        blockTimer?.dispose()
        blockTimer = null
        blockSecondsLive.value = null

        _codeField.value = ""
        resendEnabled.value = false
        resendHidden.value = true

        maskedPhone.value = null
        loading.value = false
        buttonEnabled.value = false
        codeErrorVisible.value = false
    }

    companion object {
        private const val DELAY_IN_SECONDS: Long = 1
    }
}
