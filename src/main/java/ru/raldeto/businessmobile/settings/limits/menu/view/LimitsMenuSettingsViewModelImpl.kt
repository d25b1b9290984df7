/*
 * Drives the limits menu: an add click forwards the request unchanged as a navigation command, and
 * a save click fetches an item by the request's limitId and turns the result into a confirmation
 * or error command. Progress goes to a state LiveData whose Loading value blocks repeated saves,
 * and onStart resets it to Idle. Subscriptions are collected and disposed of when the view model
 * is cleared.
 */
package ru.raldeto.businessmobile.settings.limits.menu.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.message.ServiceError
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.transfer.limit.ChangeLimitRequest
import app.livedata.SingleObserverLiveData
import app.items.ItemDataSource
import app.settings.limits.LimitsMenuView

class LimitsMenuSettingsViewModelImpl(
    private val interactor: ItemDataSource,
    private val args: ChangeLimitRequest
) :
    ViewModel(),
    LimitsMenuView,
    DefaultLifecycleObserver {

    private val disposables: io.reactivex.rxjava3.disposables.CompositeDisposable = io.reactivex.rxjava3.disposables.CompositeDisposable()
    private val _state = MutableLiveData<LimitsMenuSettingsState>()
    private val commands = SingleObserverLiveData<LimitsMenuSettingsCommand>()
    private val limitName = MutableLiveData<String>()

    override fun onAddLimitClick() {
        commands.value = LimitsMenuSettingsCommand.OpenGallaLia(args)
    }

    override fun onSaveClick() {
        // Ignores taps while a fetch is running; after Error or Success, a new tap starts another
        // fetch.
        if (_state.value == LimitsMenuSettingsState.Loading) {
            return
        }
        // Without a limitId nothing happens: no state change and no command.
        val limitId = args.limitId ?: return
        _state.value = LimitsMenuSettingsState.Loading
        // The first lambda handles failure and the second the fetched value; both set LiveData
        // values directly, so results must arrive on the main thread.
        val disposable =
            interactor
                .fetchItem(limitId)
                .subscribeBy({ throwable ->
                    _state.value = LimitsMenuSettingsState.Error
                    // Only a ServiceError contributes a message; any other failure sends null,
                    // which the screen replaces with a connection error text.
                    commands.value = LimitsMenuSettingsCommand
                        .ShowError((throwable as? ServiceError)?.errorMessage)
                }, { saveLimitConfirmationData ->
                    _state.value = LimitsMenuSettingsState.Success
                    commands.value = LimitsMenuSettingsCommand
                        .ShowConfirmation(saveLimitConfirmationData)
                })
        // Kept so that onCleared can dispose of a fetch that is still in flight.
        disposables.add(disposable)
    }

    override fun onCleared() {
        disposables.dispose()
    }

    override fun getEvents(): LiveData<LimitsMenuSettingsCommand> = commands

    override fun onStart(owner: LifecycleOwner) {
        // Resets to Idle unless a save is pending, and republishes the name on every start, not
        // only the first one.
        if (_state.value != LimitsMenuSettingsState.Loading) {
            _state.value = LimitsMenuSettingsState.Idle
        }
        limitName.value = args.limitName
    }

    override fun getState() = _state
    /**
     * Bound to the layout as LimitsMenuState.limitName.
     */
    override fun getRouter(): MutableLiveData<String> = limitName
}
