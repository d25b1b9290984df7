package ru.raldeto.businessmobile.common.confirmation.impl.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import confirmation6.Confirmation
import confirmation6.SourceConfirmationInfo
import interactor.CodeOfferReceiveInteractor
import confirmation7.ConfirmationHandler
import interactor.ConfirmationInteractor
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
    private val confirmationInfo: SourceConfirmationInfo,
    private val codeLength: Int?,
    private val confirmationInteractor: ConfirmationInteractor,
    private val codeOfferReceiveInteractor: CodeOfferReceiveInteractor,
    private val confirmErrorInterpreter: ConfirmationHandler,
    private val listener: ConfirmationListener?,
    private val timer: Scheduler
) : ViewModel(), ConfirmationViewModel, DefaultLifecycleObserver {

    private val state = MutableLiveData<ConfirmationViewState>()

    private var pendingRequest: Disposable? = null
    private val disposables = CompositeDisposable()
    private var remainingSeconds: Int? = null

    private var codeOffer: CodeOfferReceiveInteractor.CodeOffer? = null
    override fun getAttemptsLeft(): Int? = codeLength

    init {
        // observeForever has no owner, so the observer lives as long as the LiveData; every state
        // change, including the first, pushes the enabled flag to the listener.
        state.observeForever(Observer(CodeStateObserver(this)))
    }

    override fun submitCode(code: String) {
        // Nothing is submitted until getLength has delivered a value; before that the call is
        // silently ignored.
        val remainingSeconds = remainingSeconds ?: return

        disposables += confirmationInteractor
            .confirm(confirmationInfo.sourceCode, remainingSeconds, code)
            .subscribe({
                state.value = IdleState
                listener?.onConfirmed(confirmationInfo, it)
            }, {
                val error = confirmErrorInterpreter.interpret(confirmationInfo, it)
                state.value = IdleState
                listener?.onFailure(error)
            })

        // Set right after subscribing, so the screen is closed while the request runs; both
        // outcomes later move it back to IdleState.
        state.value = ClosedState
    }

    fun resetRequest() {
        pendingRequest?.dispose()
        pendingRequest = null

        timer.cancel(resendTask)
        updateState()
    }

    override fun getState(): LiveData<ConfirmationViewState> = state

    override fun getConfirmationInfo(): SourceConfirmationInfo = confirmationInfo

    fun updateState() {
        // While code offers are still awaited, or the length is unknown, the state is left as it
        // is.
        if (pendingRequest != null) return
        if (remainingSeconds == null) return

        val code = codeOffer?.text
        if (code == null) {
            state.value = ErrorState
        } else {
            state.value = MessageState(code)
        }
    }

    override fun disposeAll() {
        disposables.dispose()
    }

    override fun onCreate(owner: LifecycleOwner) {
        // The view model can outlive a recreated owner; an existing state means this setup has
        // already run and must not subscribe twice.
        if (state.value != null) return
        state.value = SuccessState

        // Decides whether incoming code offers are awaited for this confirmation
        if (androidx.activity.t_2.a(confirmationInfo.level)) {

            pendingRequest = codeOfferReceiveInteractor
                .receive()
                .doOnDispose { pendingRequest = null }
                .subscribe({ code ->
                    codeOffer = code
                    disposables += codeOfferReceiveInteractor
                        .sendText(code.entry)
                        .subscribe({}, {})

                    // Both a received offer and a failed receive end the wait the same way: the
                    // request is dropped and the state is recomputed.
                    resetRequest()
                }, {
                    resetRequest()
                })
                .addTo(disposables)
        }

        disposables += confirmationInteractor
            .getLength(confirmationInfo.sourceCode)
            .subscribe({
                remainingSeconds = it.toInt()

                // Ends the wait for an offer after 10000 ms if none has arrived, via resetRequest.
                timer.postDelayed(resendTask, 10000)

                updateState()
            }, {
                // A failed length lookup stops all work, including any pending offer receive,
                // before reporting the error.
                disposables.dispose()
                listener?.onFailure(Confirmation.Outcome.Errored(confirmationInfo, it))
            })
    }

    /**
     * Declared after onCreate, but property initialisers run during construction, so it already
     * exists by the time onCreate posts it.
     */
    private val resendTask = Runnable {
        resetRequest()
    }

    override fun cancel() {
        // Cancelling is reported only while the current state is enabled; with no state or a
        // disabled one it does nothing.
        if (state.value?.enabled == true) {
            disposables.dispose()
            listener?.onFailure(Confirmation.Outcome.Pending(confirmationInfo))
        }
    }

    private class CodeStateObserver(private val viewModel: ConfirmationByCodeViewModelImpl) : (ConfirmationViewState?) -> Unit {
        override fun invoke(state: ConfirmationViewState?) {
            // A null state counts as enabled.
            val enabled = state?.enabled ?: true
            viewModel.listener?.setEnabled(enabled)
        }
    }

}
