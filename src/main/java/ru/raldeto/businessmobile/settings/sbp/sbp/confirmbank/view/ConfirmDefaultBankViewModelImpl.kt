/*
 * Drives confirmation of a default bank with an entered code through three LiveData: state,
 * one-shot commands and the pin. The state is set to IdleState on the first lifecycle start.
 * confirm moves it to LoadingState and sends the confirmable value with the pin to
 * ConfirmationService. Success emits SettingsUpdatedCommand and keeps LoadingState. Failure
 * returns to IdleState and emits ShowErrorCommand. The RxJava subscription is held in a
 * CompositeDisposable until the view model is cleared.
 */
package ru.raldeto.businessmobile.settings.sbp.sbp.confirmbank.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.codes.model.ProfitCodeValue
import confirmation4.ConfirmationService
import sbp.confirm.ConfirmBankViewModel
import app.message.ServiceError
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.livedata.SingleObserverLiveData

class ConfirmDefaultBankViewModelImpl(
    private val confirmable: ProfitCodeValue,
    private val interactor: ConfirmationService,
) : ViewModel(), ConfirmBankViewModel, DefaultLifecycleObserver {


    private val disposables = CompositeDisposable()
    private val stateData = MutableLiveData<ConfirmState>()
    override val state: LiveData<ConfirmState>
        get() = stateData


    override fun onStart(owner: LifecycleOwner) {
        // A state that already exists is kept. For example, a LoadingState that survives a
        // rotation is not reset to IdleState when the new dialog starts.
        if (stateData.value != null) return

        stateData.value = ConfirmState.IdleState
    }


    override fun dismiss() {
        commands.value = ConfirmCommand.CloseCommand
    }


    override fun confirm() {

        stateData.value = ConfirmState.LoadingState

        // A null pin is sent as an empty string instead of failing.
        val tnValue: String = pin.value ?: ""

        val request: Disposable =
            interactor.confirm(confirmable, tnValue)
                .subscribeBy(

                    onSuccess = { settings ->
                        commands.value = ConfirmCommand.SettingsUpdatedCommand(settings)
                    },
                    onError = { throwable ->
                        val errorDescription = ((throwable as? ServiceError)
                            ?.errorMessage)
                        stateData.value = ConfirmState.IdleState
                        commands.value = ConfirmCommand.ShowErrorCommand(errorDescription)
                    }
                )

        disposables.add(request)
    }

    override fun onCleared() {
        // Clearing disposes a pending request, so its callbacks can no longer post to LiveData
        // after the view model is gone.
        disposables.clear()
    }

    private val commands = SingleObserverLiveData<ConfirmCommand>()
    override val events: LiveData<ConfirmCommand>
        get() = commands


    /**
     * The same object is exposed to the dialog as Bindings.pinInput, so the value that enables the
     * confirm button is the one confirm sends.
     */
    override val pin: MutableLiveData<String> = MutableLiveData<String>("")
}
