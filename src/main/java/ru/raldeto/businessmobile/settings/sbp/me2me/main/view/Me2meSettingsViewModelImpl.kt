/*
 * Loads the Me2me settings once through an ItemSource and publishes the loading state, the account
 * data and the selection flag as LiveData. The first onStart starts the load, and the result
 * either fills the settings through applySettings or becomes an Error state. After an account is
 * selected, updateListener writes the new settings through the same applySettings path and emits
 * the account-changed dialog command. One-off commands go through a SingleLiveEvent, while state
 * lives in ordinary LiveData.
 */
package ru.raldeto.businessmobile.settings.sbp.me2me.main.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.items.source.ItemSource
import app.livedata.SingleLiveEvent
import app.message.ServiceError
import app.sbp.accounts.SelectAccountCallbacks
import app.settings.SettingsInfo
import io.reactivex.rxjava3.kotlin.subscribeBy

class Me2meSettingsViewModelImpl(
    private val interactor: ItemSource
) : ViewModel(), Me2meSettingsViewModel, DefaultLifecycleObserver {

    override val settingsLiveData: MutableLiveData<SettingsInfo> = MutableLiveData()

    override fun openBanksSettings() {
        commandLiveData.value = Me2meSettingsViewModel.Command.OpenBanksSettings
    }
    /**
     * Set from settings.active whenever settings are applied.
     */
    override val accountSelectedLiveData = MutableLiveData<Boolean>()

    override val updateListener: SelectAccountCallbacks = object : SelectAccountCallbacks {
        override fun onError(message: String?) {
            // Setting value directly means this must run on the main thread.
            stateLiveData.value = Me2meSettingsViewModel.ViewState.Error(message)
        }

        override fun onAccountSelected(updatedSettings: SettingsInfo) {
            applySettings(updatedSettings)
            // postValue queues the command, so the dialog command is delivered after the settings
            // values above have been set.
            commandLiveData.postValue(Me2meSettingsViewModel.Command.ShowAccountChangedDialog)

        }


    }
    private val disposables = CompositeDisposable()
    private val commandLiveData = SingleLiveEvent<Me2meSettingsViewModel.Command>()
    override val commands: LiveData<Me2meSettingsViewModel.Command> = commandLiveData
    private val accountNameLiveData = MutableLiveData<SettingsInfo.Notice>()
    private val accountNumberLiveData = MutableLiveData<SettingsInfo.Notice>()
    /**
     * This exposes the secondary notice, which is what the fragment's account row reads.
     */
    override val accountDataLiveData = accountNumberLiveData

    private val stateLiveData = MutableLiveData<Me2meSettingsViewModel.ViewState>()
    override val state: LiveData<Me2meSettingsViewModel.ViewState> = stateLiveData

    override fun openAccountSelection() {
        commandLiveData.value = Me2meSettingsViewModel.Command.OpenAccountSelection()
    }

    /**
     * All four values are written together, so an observer never sees a mix of old and new
     * settings within one update.
     */
    private fun applySettings(settings: SettingsInfo) {
        settingsLiveData.value = settings
        accountSelectedLiveData.value = settings.active
        accountNameLiveData.value = settings.primary
        accountNumberLiveData.value = settings.secondary
    }
    override fun onStart(owner: LifecycleOwner) {
        // Any earlier state, including Error, skips the load, so returning to the screen never
        // reloads it, not even after a failure.
        if (stateLiveData.value != null) {
            return
        }

        stateLiveData.value = Me2meSettingsViewModel.ViewState.Loading
        // Errors that are not a ServiceError produce Error(null), which the fragment shows as its
        // generic connection message.
        val loadSubscribe = interactor.observeAll().subscribeBy(
            onError = { e ->
                stateLiveData.value = Me2meSettingsViewModel.ViewState.Error(
                    message = (e as? ServiceError)?.getErrorMessage()
                )
            },
            onSuccess = { settings ->
                applySettings(settings)
                stateLiveData.value = Me2meSettingsViewModel.ViewState.Loaded
            }
        )
        disposables.add(loadSubscribe)
    }
    override fun onCleared() {
        // Disposing the subscription stops a pending load from writing to LiveData after the view
        // model is cleared.
        disposables.dispose()
    }
}
