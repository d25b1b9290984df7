/*
 * Runs a confirm-by-code screen. Once registered as a lifecycle observer, it fetches the sign's
 * status on create. The state code then decides what happens: start a resend countdown, wait a
 * delay for a code from ConfirmationCodeSource, run a poll countdown, or raise codeMessage. Text
 * typed into codeField passes through a debounced subject, and a five-character value is checked
 * with SignRepository once a code id is known. ErrorHandler and ResultHandler write the outcome
 * back into this class's LiveData. viewState also acts as a gate: Idle marks a check in flight.
 */
package ru.raldeto.businessmobile.confirmation.impl.bycode.view

import actions.PollCompleteAction
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.confirmation.bycode.ConfirmationByCodeViewModel
import app.confirmation.bycode.CountdownConsumer
import app.confirmation.bycode.ThresholdFilter
import app.confirmation.bycode.ViewModelErrorHandler
import app.confirmation.bycode.ViewModelResultHandler
import app.confirm2.ConfirmationCodeSource
import app.confirm.model.ConfirmationRecord
import app.confirm.model.OperationStatus
import app.confirm.model.SignService
import app.message.ServiceError
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.livedata.DistinctLiveData
import app.livedata.SingleObserverLiveData
import app.questions.model.FormOption
import app.torsafen.ioMainObservable
import app.scheduler.Scheduler
import sign.data.SignRepository
import app.entry.di.ViewModelResetTask
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.core.Observable

class ConfirmationByCodeViewModelImpl(
        private val interactor: SignRepository,
        private val args: SignService,
        internal val byCodeInteractor: ConfirmationCodeSource,
        private val timer: Scheduler
) : ViewModel(), ConfirmationByCodeViewModel, DefaultLifecycleObserver {

    internal val compositeDisposable = CompositeDisposable()

    // Stops waiting for the code once the delay has passed
    private val timerRunnable = Runnable {
        stopTimer()
    }

    /**
     * Both countdowns are kept outside compositeDisposable so resetState can cancel them without
     * disposing in-flight requests.
     */
    @JvmField var timerDisposable: Disposable? = null
    private var pollDisposable: Disposable? = null
    /**
     * The code-source request from state 1, which stopTimer disposes when the delay ends.
     */
    private var pendingRequest: Disposable? = null

    override val remainingSeconds = MutableLiveData<Long?>()
    override val totalSeconds = MutableLiveData<Long?>()
    override val progressState = MutableLiveData<ProgressState>()
    override val viewState = MutableLiveData<ViewState>()
    override val commands = SingleObserverLiveData<ViewEvent>()
    val codeInfo = MutableLiveData<OperationStatus>()
    override val maskedPhone = MutableLiveData<String?>(null)
    override val canSend = MutableLiveData(false)

    override val codeField = DistinctLiveData<String>()
    /**
     * Fed by codeField in init, with null mapped to an empty string, because RxJava 3 subjects
     * reject null items.
     */
    private val codeSubject: BehaviorSubject<String> = BehaviorSubject.create()
    /**
     * The 100 ms debounce means quick typing of 1-2-3-4-5 gives one evaluation of "12345" instead
     * of five.
     */
    private val codeSubscription = codeSubject
            .debounce(100, TimeUnit.MILLISECONDS)
            .ioMainObservable()
            .subscribe { code ->
                if (code.length == 5) {
                    enteredCode = code
                    val codeId = codeInfo.value?.code
                    // Skipped until fetchSign has stored a code id, and while viewState is Idle,
                    // since that marks a check still waiting for ErrorHandler or ResultHandler.
                    if (viewState.value != ViewState.Idle && codeId != null && enteredCode != null) {
                        viewState.setValue(ViewState.Idle)
                        val signData = FormOption(args.signId, codeId, enteredCode!!)
                        val disposable = interactor.fetchSignDocument(signData)
                                .subscribeBy(ErrorHandler(this), ResultHandler(this))
                        compositeDisposable.add(disposable)
                    }
                }
            }
    private var enteredCode: String? = null
    override val codeValue = MutableLiveData<String?>(null)
    override val confirmButtonEnabled = MutableLiveData(false)
    override val resendButtonVisible = MutableLiveData(false)
    override val codeLabel = MutableLiveData(true)
    override val timerVisible = MutableLiveData(false)
    override val codeMessage = SingleObserverLiveData<Boolean>()
    override val codeTextMessage = MutableLiveData<ConfirmationRecord>()
    override val resendTimeout = SingleObserverLiveData<Boolean>()
    override val resendButtonText = MutableLiveData(false)

    init {
        // Observes with no owner, so values set inside this class (resetState, onDialogClosed)
        // also reach the subject.
        codeField.observeForever {
            codeSubject.onNext(it ?: "")
        }
    }

    override fun onResendRequested() {
        codeField.setValue(null)
        // attemptsLeft comes from a try-again result in ResultHandler; at zero the resend button
        // stays shown.
        if (attemptsLeft > 0) {
            resendButtonVisible.setValue(false)
        }
    }

    override fun onBackClicked() {
        // Restores the code held in codeValue, which resetState clears to null.
        codeField.setValue(codeValue.value)
    }

    /** After the wrong-code dialog the entered code is cleared, so the next one is typed afresh. */
    override fun onDialogClosed() {
        codeField.setValue("")
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Loading rather than Idle, so the first five-character code can pass the submission gate.
        viewState.setValue(ViewState.Loading)
        onConfirmClicked()
    }

    override fun onCleared() {
        compositeDisposable.dispose()
        codeSubscription.dispose()
        timerDisposable?.dispose()
        pollDisposable?.dispose()
        // Cancels the pending delay so stopTimer cannot run after clearing.
        timer.cancel(timerRunnable)
    }

    override fun onConfirmClicked() {
        // Started lasts until the fetch fails or a state branch replaces it, so repeated taps
        // start no parallel fetch; with a positive timestamp it stays until stopTimer sets Hidden.
        if (progressState.value == ProgressState.Started) {
            return
        }
        resetState()
        progressState.setValue(ProgressState.Started)
        val disposable = interactor.fetchSign(args.signId)
                .subscribeBy({ error ->
                    val message = (error as? ServiceError)?.errorMessage
                    progressState.setValue(ProgressState.Failed(message))
                }, { info ->
                    // State codes as StatusResponseMapper sets them: 1 active, 2 timed out,
                    // 3 blocked, 4 other (nothing to do).
                    when (info.state) {
                        1 -> {
                            codeInfo.setValue(info)
                            // No wait in this case: the resend countdown starts at once for
                            // info.attempts seconds.
                            if (info.timestamp == null || info.timestamp!!.toDouble() <= 0) {
                                progressState.setValue(ProgressState.Hidden)
                                canSend.setValue(true)
                                resendButtonVisible.setValue(false)
                                startTimer(info.attempts)
                            } else {
                                // Read back from codeInfo, set just above, so it equals
                                // info.timestamp.
                                val delay = codeInfo.value?.timestamp
                                if (delay != null) {
                                    // When this delay passes, stopTimer cancels the code-source
                                    // request and starts the countdown if codeValue is still null.
                                    timer.postDelayed(timerRunnable, delay)
                                    val disposable = byCodeInteractor.observeConfirmationCode()
                                            .subscribeBy(onError = ViewModelErrorHandler(this), onSuccess = ViewModelResultHandler(this))
                                    compositeDisposable.add(disposable)
                                    pendingRequest = disposable
                                }
                            }
                        }
                        2 -> {
                            progressState.setValue(ProgressState.Active)
                            // A missing errorCode gives a zero-length countdown.
                            val timeout = info.errorCode?.toLong() ?: 0L
                            totalSeconds.setValue(timeout)
                            // Each tick goes to CountdownConsumer until ThresholdFilter ends the
                            // stream, then PollCompleteAction runs.
                            pollDisposable = Observable.interval(1, TimeUnit.SECONDS)
                                    .takeUntil(ThresholdFilter(timeout))
                                    .ioMainObservable()
                                    .doOnComplete(PollCompleteAction(this))
                                    .subscribe(CountdownConsumer(this, timeout))
                        }
                        3 -> {
                            codeMessage.setValue(true)
                        }
                    }
                })

        compositeDisposable.add(disposable)
    }

    /**
     * Called before each fetch and by ResultHandler after a final result. Each countdown is
     * disposed before its LiveData is cleared, so a late tick cannot refill it. progressState,
     * viewState, codeInfo and attemptsLeft are left untouched.
     */
    fun resetState() {
        timerDisposable?.dispose()
        timerDisposable = null
        remainingSeconds.setValue(null)

        pollDisposable?.dispose()
        pollDisposable = null
        totalSeconds.setValue(null)

        // Also sends an empty string through codeSubject, which never submits.
        codeField.setValue("")
        resendButtonVisible.setValue(false)
        codeLabel.setValue(true)
        maskedPhone.setValue(null)
        canSend.setValue(false)
        resendButtonText.setValue(false)
        codeValue.setValue(null)
        confirmButtonEnabled.setValue(false)
        timerVisible.setValue(false)
    }

    var attemptsLeft: Int = 0

    /** The countdown over a whole number of seconds, as the sign info gives its attempts. */
    private fun startTimer(seconds: Int) = startTimer(seconds.toLong())

    private fun startTimer(seconds: Long) {
        maskedPhone.setValue(codeInfo.value?.message)
        timerVisible.setValue(true)
        remainingSeconds.setValue(seconds)
        // takeUntil passes the matching value, then completes. For seconds = 3, the screen shows
        // 3, ticks 0 to 3 show 3, 2, 1, 0, and then ViewModelResetTask runs.
        timerDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .takeUntil { it >= seconds }
                .ioMainObservable()
                .doOnComplete(ViewModelResetTask(this))
                .subscribe { time ->
                    remainingSeconds.setValue(seconds - time)
                }
    }

    fun stopTimer() {
        progressState.setValue(ProgressState.Hidden)
        pendingRequest?.dispose()
        pendingRequest = null
        timer.cancel(timerRunnable)
        // When codeValue already holds a code, neither the countdown nor sending is started.
        if (codeValue.value == null) {
            val info = codeInfo.value
            if (info != null) {
                startTimer(info.attempts)
                canSend.setValue(true)
            }
        }
    }
}
