package ru.raldeto.businessmobile.penalties.impl.lanmeno.confirm.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import confirmation6.BaseConfirmable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.message.ServiceError
import interactor.PenaltyInteractor
import viewmodel.PenaltyConfirmationViewModel

class PenaltyConfirmationViewModelImpl(
    private val interactor: PenaltyInteractor
) : ViewModel(), PenaltyConfirmationViewModel, DefaultLifecycleObserver {
    private val disposables = CompositeDisposable()

    private val state = MutableLiveData<ConfirmationState>()

    override fun confirm(code: Int) {
        // Ignores repeated confirm calls while a request is in flight, so one code is never sent
        // twice in parallel.
        if (state.value == ConfirmationState.LoadingState) {
            return
        }

        state.setValue(ConfirmationState.LoadingState)

        val confirmable = BaseConfirmable(code, false)

        // subscribes with an error and a success handler, the subscription is kept until the model is cleared
        val disposable = interactor.confirmPenalty(confirmable).subscribeBy(
            {
                // Errors that are not a ServiceError yield a null message in ErrorState.
                val message = (it as? ServiceError)?.errorMessage
                state.setValue(ConfirmationState.ErrorState(message))
            },
            {
                state.setValue(ConfirmationState.SuccessState)
            }
        )
        // Kept in the composite so onCleared disposes any pending request and no state is posted
        // afterwards.
        disposables.add(disposable)
    }

    override fun getState(): LiveData<ConfirmationState> = state

    override fun onCleared() {
        disposables.dispose()
    }

    /**
     * Sets IdleState when the observed owner triggers this callback and no state has been set yet,
     * so a state kept across a recreated owner is preserved.
     */
    override fun onCreate(owner: LifecycleOwner) {
        if (state.value == null) {
            state.setValue(ConfirmationState.IdleState)
        }
    }
}
