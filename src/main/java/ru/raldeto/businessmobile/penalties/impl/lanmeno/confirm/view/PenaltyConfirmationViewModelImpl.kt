package ru.raldeto.businessmobile.penalties.impl.lanmeno.confirm.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import confirmation6.BaseConfirmable
import app.message.ServiceError
import interactor.PenaltyInteractor
import viewmodel.PenaltyConfirmationViewModel

class PenaltyConfirmationViewModelImpl(
    private val interactor: PenaltyInteractor
) : ViewModel(), PenaltyConfirmationViewModel, DefaultLifecycleObserver {
    private val disposables = ta.a_2()

    private val state = MutableLiveData<ConfirmationState>()

    override fun confirm(code: Int) {
        // Ignores repeated confirm calls while a request is in flight, so one code is never sent
        // twice in parallel.
        if (state.value == ConfirmationState.LoadingState) {
            return
        }

        state.l(ConfirmationState.LoadingState)

        val confirmable = BaseConfirmable(code, false)

        // subscribes with an error and a success handler, the subscription is kept until the model is cleared
        val disposable = lb.a_2.f(
            interactor.confirmPenalty(confirmable),
            {
                // Errors that are not a ServiceError yield a null message in ErrorState.
                val message = (it as? ServiceError)?.errorMessage
                state.l(ConfirmationState.ErrorState(message))
            },
            {
                state.l(ConfirmationState.SuccessState)
            }
        )
        // Kept in the composite so onCleared disposes any pending request and no state is posted
        // afterwards.
        disposables.c(disposable)
    }

    override fun getState(): LiveData<ConfirmationState> = state

    override fun onCleared() {
        disposables.dispose()
    }

    /**
     * Resets to IdleState each time the observed owner triggers this callback, clearing a previous
     * success or error.
     */
    override fun d3(owner: LifecycleOwner) {
        state.l(ConfirmationState.IdleState)
    }
}
