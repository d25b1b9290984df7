/*
 * Confirms an operation by explicit acceptance, with no code to enter. onCreate sets Normal once.
 * resend sets Sending and calls checkCode, then passes either the Confirmed result or the mapped
 * error to the listener. An observer registered at construction forwards each state's interactive
 * flag to listener.setEnabled, and cancel disposes the requests and reports Pending.
 */
package ru.raldeto.businessmobile.common.confirmation.impl.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import confirmation6.Confirmation
import confirmation6.Confirmed
import confirmation6.SourceConfirmationInfo
import confirmation7.ConfirmationHandler
import wh.ConfirmationUseCase
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.ConfirmationScreenViewModel.ConfirmationScreenState as State

internal class ConfirmationByExplicitAcceptViewModelImpl(
        override val confirmationInfo: SourceConfirmationInfo,
        private val confirmationInteractor: ConfirmationUseCase,
        private val confirmErrorInterpreter: ConfirmationHandler,
        private val listener: ConfirmationListener
) : ViewModel(), ConfirmationScreenViewModel, DefaultLifecycleObserver {

    /**
     * Exposed as MutableLiveData, so callers can also write it.
     */
    override val state = MutableLiveData<State>()

    private val disposables = CompositeDisposable()

    fun disposeAll() {
        disposables.dispose()
    }

    init {
        state.observeForever(Observer(ExplicitStateObserver(this)))
    }

    override fun cancel() {
        disposables.dispose()
        // Pending is reported whatever the current state, even while a request is in flight.
        listener.onResult(Confirmation.Outcome.Pending(confirmationInfo))
    }

    override fun onCreate(owner: LifecycleOwner) {
        // A state that is already set means setup already ran, so Normal is not restored.
        if (state.value != null) return

        state.value = State.Normal
    }

    override fun resend() {
        // Sending is set before the request, so the listener gets its interactive flag at once;
        // neither callback changes the state afterwards.
        state.value = State.Sending

        disposables += confirmationInteractor
                .checkCode(confirmationInfo.source)
                .subscribe({
                    listener.onConfirmed(confirmationInfo, it as Confirmed)
                }, {
                    // Errors are turned into an outcome by mapError, which the listener receives
                    // through onResult.
                    val error = confirmErrorInterpreter.mapError(confirmationInfo, it)
                    listener.onResult(error)
                })

    }

    private class ExplicitStateObserver(private val viewModel: ConfirmationByExplicitAcceptViewModelImpl) : (State) -> Unit {

        override fun invoke(state: State) {
            // Unlike the code screen, the state here is never null in the observer, so interactive
            // is read directly.
            viewModel.listener.setEnabled(state.interactive)
        }
    }
}
