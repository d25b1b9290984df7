/*
 * Drives a confirmation in which the user enters a code, and may offer a code that arrives by
 * push. onCreate sets SuccessState, may start waiting for a code offer, and loads a value from
 * getAttemptsLeft into remainingSeconds, then schedules resendTask after 10000 ms. updateState
 * publishes MessageState with the offered code, or ErrorState if there is none, but only once
 * remainingSeconds is loaded and no offer wait is live. submitCode sends the code, reports the
 * result to the listener, and moves the state through ClosedState to IdleState. An observer
 * forwards each state's enabled flag to the listener, and every subscription shares one
 * CompositeDisposable.
 */
package ru.raldeto.businessmobile.common.confirmation.impl.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import confirmation6.Confirmation
import confirmation6.SourceConfirmationInfo
import app.confirm2.ConfirmationCodeSource as CodeOfferReceiveInteractor
import confirmation6.Confirmed
import confirmation7.ConfirmationHandler
import push.PushCredentials
import wh.ConfirmationUseCase as ConfirmationInteractor
import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.ConfirmationListener
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.plusAssign
import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.ConfirmationViewModel.ConfirmationViewState
import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.ConfirmationViewModel.ConfirmationViewState.ClosedState
import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.ConfirmationViewModel.ConfirmationViewState.ErrorState
import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.ConfirmationViewModel.ConfirmationViewState.IdleState
import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.ConfirmationViewModel.ConfirmationViewState.MessageState
import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.ConfirmationViewModel.ConfirmationViewState.SuccessState
import app.scheduler.Scheduler

internal class ConfirmationByCodeViewModelImpl(
    override val confirmationInfo: SourceConfirmationInfo,
    private val codeLength: Int?,
    private val confirmationInteractor: ConfirmationInteractor,
    private val codeOfferReceiveInteractor: CodeOfferReceiveInteractor,
    private val confirmErrorInterpreter: ConfirmationHandler,
    private val listener: ConfirmationListener?,
    private val timer: Scheduler
) : ViewModel(), ConfirmationViewModel, DefaultLifecycleObserver {

    private val mutableState = MutableLiveData<ConfirmationViewState>()

    override val state: LiveData<ConfirmationViewState>
        get() = mutableState

    /**
     * The live code-offer subscription. While it is non-null, updateState keeps the current state;
     * resetRequest or disposal clears it.
     */
    private var pendingRequest: Disposable? = null
    private val disposables = CompositeDisposable()
    /**
     * Value loaded by getAttemptsLeft and passed to sendCode; null until that call succeeds, and
     * both submitCode and updateState do nothing while it is null.
     */
    private var remainingSeconds: Int? = null

    /**
     * Latest push credentials received; updateState shows its code.
     */
    private var codeOffer: PushCredentials? = null
    override val maxCodeLength: Int?
        get() = codeLength

    init {
        // observeForever is active from construction, so every state change reaches
        // listener.setEnabled even before any screen observes state.
        mutableState.observeForever(Observer(CodeStateObserver(this)))
    }

    override fun submitCode(code: String) {
        // A code submitted before getAttemptsLeft has delivered a value is silently dropped.
        val remainingSeconds = remainingSeconds ?: return

        disposables += confirmationInteractor
            .sendCode(confirmationInfo.source, remainingSeconds, code)
            .subscribe({
                mutableState.value = IdleState
                listener?.onConfirmed(confirmationInfo, it as Confirmed)
            }, {
                val error = confirmErrorInterpreter.interpret(confirmationInfo, it)
                mutableState.value = IdleState
                listener?.onFailure(error)
            })

        // ClosedState is set after subscribing, so its enabled flag reaches the listener while the
        // request runs; both callbacks then set IdleState.
        mutableState.value = ClosedState
    }

    /**
     * Stops waiting for a code offer, cancels the scheduled resendTask and lets updateState
     * publish; reached from a received offer, an offer-stream error, or resendTask itself.
     */
    fun resetRequest() {
        pendingRequest?.dispose()
        pendingRequest = null

        timer.cancel(resendTask)
        updateState()
    }

    fun updateState() {
        // Example: level 1 and the attempts value arrives first, so pendingRequest is still set
        // and the state stays SuccessState until an offer arrives or 10 s pass.
        if (pendingRequest != null) return
        if (remainingSeconds == null) return

        val code = codeOffer?.code
        if (code == null) {
            mutableState.value = ErrorState
        } else {
            mutableState.value = MessageState(code)
        }
    }

    fun disposeAll() {
        disposables.dispose()
    }

    override fun onCreate(owner: LifecycleOwner) {
        // A state that is already set means setup ran for an earlier lifecycle owner, so
        // subscriptions are not started twice.
        if (mutableState.value != null) return
        mutableState.value = SuccessState

        // Decides whether incoming code offers are awaited for this confirmation
        if (awaitsCodeOffer(confirmationInfo.level)) {

            pendingRequest = codeOfferReceiveInteractor
                .observeConfirmationCode()
                .doOnDispose { pendingRequest = null }
                .subscribe({ code ->
                    codeOffer = code
                    // Failures while marking the push read are ignored and do not affect the
                    // confirmation.
                    disposables += codeOfferReceiveInteractor
                        .markPushRead(code.pushId)
                        .subscribe({}, {})

                    resetRequest()
                }, {
                    resetRequest()
                })
                .addTo(disposables)
        }

        disposables += confirmationInteractor
            .getAttemptsLeft(confirmationInfo.source)
            .subscribe({
                remainingSeconds = it

                // After 10000 ms resendTask ends the offer wait; with no offer received, codeOffer
                // is null and ErrorState is shown.
                timer.postDelayed(resendTask, 10000)

                updateState()
            }, {
                // On failure every subscription is disposed, including the offer wait, and the
                // listener gets an Errored outcome.
                disposables.dispose()
                listener?.onFailure(Confirmation.Outcome.Errored(confirmationInfo, it))
            })
    }

    /**
     * Property initialisers run in declaration order, so the init block runs before this is set;
     * it is only read from lifecycle and Rx callbacks, which come after construction.
     */
    private val resendTask = Runnable {
        resetRequest()
    }

    override fun cancel() {
        // Cancellation is ignored unless the current state is enabled; otherwise the listener gets
        // a Pending outcome.
        if (mutableState.value?.enabled == true) {
            disposables.dispose()
            timer.cancel(resendTask)
            listener?.onFailure(Confirmation.Outcome.Pending(confirmationInfo))
        }
    }

    override fun onCleared() {
        disposables.dispose()
        timer.cancel(resendTask)
        super.onCleared()
    }

    /**
     * Whether a code offer (the code a push brings) is awaited: for level 1, a confirmation over the
     * secure channel, whose codes come by push.
     */
    private fun awaitsCodeOffer(level: Int): Boolean = level == 1

    private class CodeStateObserver(private val viewModel: ConfirmationByCodeViewModelImpl) : (ConfirmationViewState?) -> Unit {
        override fun invoke(state: ConfirmationViewState?) {
            // A null state, as before onCreate, counts as enabled.
            val enabled = state?.enabled ?: true
            viewModel.listener?.setEnabled(enabled)
        }
    }

}
