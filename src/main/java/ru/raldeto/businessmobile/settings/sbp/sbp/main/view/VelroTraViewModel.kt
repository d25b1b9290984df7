/*
 * Defines the contract of the SBP settings screen's view model. The screen binds to its LiveData
 * properties, and other components report results back through its three callback objects. Sealed
 * classes give the view state, the progress indicator's state and the one-off commands the screen
 * acts on. The two click helpers have default bodies that forward to openDefaultBankDialog and
 * openSbpBankSelection, so an implementation only supplies those two.
 */
package ru.raldeto.businessmobile.settings.sbp.sbp.main.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.codes.model.ProfitCodeValue
import app.di.factories2.SbpResultListener
import app.sbp.accounts.SelectAccountCallbacks
import app.settings.AccountType
import app.settings.SettingsInfo
import app.sbp.dialogs.ConfirmBankListener

interface VelroTraViewModel {

    val checked: MutableLiveData<Boolean>
    val selectedBank: MutableLiveData<SettingsInfo.Notice>
    /**
     * Separate from state: it tracks the toggle's own request and settles to Done or Idle from the
     * loaded settings' active flag.
     */
    val progress: MutableLiveData<SbpProgressState>
    val settingsCallback: ConfirmBankListener
    val confirmCallback: SbpResultListener
    val errorCallback: SelectAccountCallbacks
    val state: LiveData<SbpViewState>
    val settings: MutableLiveData<SettingsInfo>
    val commands: LiveData<VelroTraCommand>

    fun openDefaultBankDialog()

    fun setSbpEnabled(isChecked: Boolean)

    fun openSbpBankSelection()

    /** The default bank row's click (the screen's binding calls it so): opens the default bank dialog. */
    fun onChooseDefaultBankClick() = openDefaultBankDialog()

    /** The selected row's click (the screen's binding calls it so): opens the SBP account selection. */
    fun onSelectAccountClick() = openSbpBankSelection()

    sealed class SbpViewState {
        object SbpLoadingState: SbpViewState()
        object SbpEmptyState: SbpViewState()
        object SbpContentState: SbpViewState()
        class SbpErrorState(val message: String?): SbpViewState()
    }

    sealed class SbpProgressState {
        object IdleProgressState: SbpProgressState()
        object LoadingProgressState: SbpProgressState()
        object DoneProgressState: SbpProgressState()
    }

    /**
     * One-off instructions to the screen. The implementation emits them through a SingleLiveEvent,
     * not as persistent state.
     */
    sealed class VelroTraCommand {
        object SbpEnabledCommand: VelroTraCommand()
        object SbpDisabledCommand: VelroTraCommand()
        object ToggleSuccessCommand: VelroTraCommand()
        class ConfirmationCommand(val confirmable: ProfitCodeValue): VelroTraCommand()
        /**
         * A class rather than an object, so the implementation creates a new instance on each
         * call; accountType is always AccountType.SBP.
         */
        class OpenSbpScreenCommand : VelroTraCommand() {
            val accountType: AccountType = AccountType.SBP
        }
        object OpenDefaultBankCommand: VelroTraCommand()
        object UpdateSuccessCommand: VelroTraCommand()
        object UpdateCancelledCommand: VelroTraCommand()
    }
}
