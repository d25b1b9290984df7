/*
 * View model of the default-bank sheet. It holds the SettingsInfo it was built with and a
 * DocumentSource whose documents request yields the value to confirm. agreeDefaultBank switches to
 * loading and turns the request's outcome into a one-off confirm or error command. openBankSite
 * turns settings.message into a Uri command. onStart sets IdleBankState only on the first start.
 */
package ru.raldeto.businessmobile.settings.sbp.sbp.setbank.view

import android.net.Uri
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.docs.DocumentSource
import app.livedata.SingleLiveEvent
import app.message.ServiceError
import app.settings.SettingsInfo
import io.reactivex.rxjava3.disposables.CompositeDisposable
import ru.raldeto.businessmobile.settings.sbp.sbp.setbank.view.SetDefaultBankViewModel.SetDefaultBankCommand
import ru.raldeto.businessmobile.settings.sbp.sbp.setbank.view.SetDefaultBankViewModel.SetDefaultBankViewState
import io.reactivex.rxjava3.kotlin.subscribeBy

class SetDefaultBankViewModelImpl(
    private val settings: SettingsInfo,
    private val interactor: DocumentSource
) :
    ViewModel(), DefaultLifecycleObserver,
    SetDefaultBankViewModel {

    /**
     * When message is null nothing is emitted. Uri.parse does not validate the string.
     */
    override fun openBankSite() {
        settings.message?.let {
            val uri = Uri.parse(it)
            _commands.value = SetDefaultBankCommand.OpenBankUriCommand(uri)
        }
    }

    private val _state = MutableLiveData<SetDefaultBankViewState>()
    private val _commands = SingleLiveEvent<SetDefaultBankCommand>()

    override val commands: LiveData<SetDefaultBankCommand>
        get() = _commands

    override val state: LiveData<SetDefaultBankViewState>
        get() = _state

    /**
     * The state stays LoadingBankState after either outcome, since the fragment dismisses the
     * sheet on both commands.
     */
    override fun agreeDefaultBank() {
        _state.value = SetDefaultBankViewState.LoadingBankState
        disposables.add(
            interactor
                .documents
                .subscribeBy(
                    onError = {
                        _commands.value = SetDefaultBankCommand.SetDefaultBankErrorCommand(
                            (it as? ServiceError)?.errorMessage
                        )
                    },
                    onSuccess = {
                        _commands.value = SetDefaultBankCommand.ConfirmBankCommand(
                            confirmable = it
                        )
                    }
                )
        )
    }

    private val disposables = CompositeDisposable()

    override fun onCleared() {
        // clear disposes the running subscriptions but leaves the container usable.
        disposables.clear()
    }

    override fun onStart(owner: LifecycleOwner) {
        // Once set, the state is kept across restarts, so a pending LoadingBankState survives.
        if (_state.value != null) { // Already initialized
            return
        }

        _state.value = SetDefaultBankViewState.IdleBankState
    }
}
