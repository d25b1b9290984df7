/*
 * Loads SBP settings when the screen first starts and turns SBP on or off through the ItemSource
 * interactor, mapping each result to view state, progress and one-off commands. Every successful
 * settings result, whether from observeAll, observeFiltered or a callback, goes through
 * applySettings, which updates settings, checked, selectedBank and progress together. The three
 * callback objects let other components push their outcomes into the same LiveData. All Rx
 * subscriptions share one CompositeDisposable that is disposed in onCleared. onStart only runs if
 * the instance is registered as a lifecycle observer.
 */
package ru.raldeto.businessmobile.settings.sbp.sbp.main.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.codes.model.ProfitCodeValue
import app.di.factories2.SbpResultListener
import app.items.source.ItemSource
import app.livedata.SingleLiveEvent
import app.message.ServiceError
import app.sbp.accounts.SelectAccountCallbacks
import app.settings.SettingsInfo
import ru.raldeto.businessmobile.settings.sbp.sbp.main.view.VelroTraViewModel.SbpProgressState
import ru.raldeto.businessmobile.settings.sbp.sbp.main.view.VelroTraViewModel.SbpViewState
import ru.raldeto.businessmobile.settings.sbp.sbp.main.view.VelroTraViewModel.VelroTraCommand
import app.sbp.dialogs.ConfirmBankListener
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy

class VelroTraViewModelImpl(
    private val interactor: ItemSource
): ViewModel(),
    DefaultLifecycleObserver,
    VelroTraViewModel {

    /**
     * Stays null until onStart first runs; onStart treats any non-null value as "already loaded".
     */
    private val _state: MutableLiveData<SbpViewState> = MutableLiveData()
    private val _commands: SingleLiveEvent<VelroTraCommand> = SingleLiveEvent()
    /**
     * Mirrors the loaded settings' active flag, and setSbpEnabled compares against it to ignore
     * toggles that change nothing.
     */
    private val _checked: MutableLiveData<Boolean> = MutableLiveData()
    private val _progress: MutableLiveData<SbpProgressState> = MutableLiveData()
    private val _settings: MutableLiveData<SettingsInfo> = MutableLiveData()
    private val _selectedBank: MutableLiveData<SettingsInfo.Notice> = MutableLiveData()

    override val settings: MutableLiveData<SettingsInfo>
        get() = _settings

    override val checked: MutableLiveData<Boolean>
        get() = _checked

    /**
     * Receives the account selection's outcome: success applies the new settings and posts
     * ToggleSuccessCommand, and an error shows SbpErrorState.
     */
    override val errorCallback = object : SelectAccountCallbacks {
        override fun onAccountSelected(updatedSettings: SettingsInfo) {
            applySettings(updatedSettings)

            // postValue queues the command for the main thread, so observers see it after the
            // synchronous updates in applySettings. applySettings sets values directly, so these
            // callbacks must run on the main thread.
            _commands.postValue(
                VelroTraCommand.ToggleSuccessCommand
            )
        }

        override fun onError(message: String?) {
            _state.value = SbpViewState.SbpErrorState(message)
        }
    }

    /**
     * Receives the default-bank dialog's outcome. A cancel posts UpdateCancelledCommand and leaves
     * all settings untouched.
     */
    override val settingsCallback = object : ConfirmBankListener {
        override fun onBankSelected(updatedSettings: SettingsInfo) {
            applySettings(updatedSettings)

            _commands.postValue(
                VelroTraCommand.UpdateSuccessCommand
            )
        }

        override fun onCancel() {
            _commands.postValue(
                VelroTraCommand.UpdateCancelledCommand
            )
        }
    }

    /**
     * Example: active = true gives checked true and DoneProgressState; active = false gives
     * checked false and IdleProgressState. selectedBank takes the settings' primary value.
     */
    private fun applySettings(updatedSettings: SettingsInfo) {
        _settings.value = updatedSettings
        _checked.value = updatedSettings.active
        _selectedBank.value = updatedSettings.primary
        _progress.value = if (updatedSettings.active) {
            SbpProgressState.DoneProgressState
        } else {
            SbpProgressState.IdleProgressState
        }
    }

    /**
     * The confirmation's success is not applied here; the value is forwarded in
     * ConfirmationCommand for the screen to act on.
     */
    override val confirmCallback = object : SbpResultListener {

        override fun onSuccess(confirmable: ProfitCodeValue) {
            _commands.postValue(
                VelroTraCommand.ConfirmationCommand(
                    confirmable
                )
            )
        }

        override fun onError(message: String?) {
            _state.value = SbpViewState.SbpErrorState(message)
        }
    }

    override val commands: LiveData<VelroTraCommand>
        get() = _commands

    private val disposables = CompositeDisposable()

    /**
     * A disposed CompositeDisposable disposes anything added later, so this instance starts no
     * further requests.
     */
    override fun onCleared() {
        disposables.dispose()
    }

    override val selectedBank: MutableLiveData<SettingsInfo.Notice>
        get() = _selectedBank

    override fun openSbpBankSelection() {
        val command = VelroTraCommand.OpenSbpScreenCommand()
        _commands.value = command
    }

    override val state: LiveData<SbpViewState>
        get() = _state

    override fun openDefaultBankDialog() {
        _commands.value = VelroTraCommand.OpenDefaultBankCommand
    }

    /**
     * Example: checked true and isChecked true returns at once. Before the first load, checked is
     * null, so either value proceeds.
     */
    override fun setSbpEnabled(isChecked: Boolean) {
        // If value isn't changed - don't perform state update
        if (_checked.value == isChecked) return

        // Reset content and display progress state
        _state.value = SbpViewState.SbpEmptyState
        // The whole content is replaced by SbpEmptyState while the switch request is in flight.
        _progress.value = SbpProgressState.LoadingProgressState

        // On error, progress returns to Idle and the message comes from a ServiceError, or is null
        // for any other throwable; checked keeps its previous value.
        disposables.add(
            interactor
                .observeFiltered(isChecked)
                .subscribeBy(
                    onError = {
                        _progress.value = SbpProgressState.IdleProgressState
                        _state.value = SbpViewState.SbpErrorState(
                            (it as? ServiceError)?.errorMessage
                        )
                    },
                    onSuccess = {
                        applySettings(it)

                        _state.value = SbpViewState.SbpContentState
                        if (!it.active) {
                            // The command follows the returned active flag, not the requested
                            // isChecked.
                            _commands.value = VelroTraCommand.SbpDisabledCommand
                        } else {
                            _commands.value = VelroTraCommand.SbpEnabledCommand
                        }
                    })
        )
    }

    override val progress: MutableLiveData<SbpProgressState>
        get() = _progress

    /**
     * Runs on every start, but any earlier state, including SbpErrorState, counts as initialized.
     * So returning to the screen does not reload it.
     */
    override fun onStart(owner: LifecycleOwner) {
        if (_state.value != null) { // Already initialized
            return
        }

        _state.value = SbpViewState.SbpLoadingState

        // Progress is left untouched here; applySettings sets it from the loaded active flag.
        disposables.add(
            interactor
                .observeAll()
                .subscribeBy(
                    onError = {
                        _state.value = SbpViewState.SbpErrorState(
                            (it as? ServiceError)?.errorMessage
                        )
                    },
                    onSuccess = {
                        applySettings(it)

                        _state.value = SbpViewState.SbpContentState
                    })
        )
    }
}
