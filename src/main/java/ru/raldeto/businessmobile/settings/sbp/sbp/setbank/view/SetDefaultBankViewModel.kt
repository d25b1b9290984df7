package ru.raldeto.businessmobile.settings.sbp.sbp.setbank.view

import android.net.Uri
import androidx.lifecycle.LiveData
import app.codes.model.ProfitCodeValue

/**
 * Bottom sheet model for making this bank the default SBP bank; results leave through one-shot
 * commands.
 */
interface SetDefaultBankViewModel {
    val state: LiveData<SetDefaultBankViewState>
    val commands: LiveData<SetDefaultBankCommand>
    /** The sheet's button (SetDefaultBankDialogBindingImpl's callback 2): asks for the value to confirm. */
    fun agreeDefaultBank()
    fun openBankSite()

    /** The sheet's text link (SetDefaultBankDialogBindingImpl's callback 1): opens the bank's page. */
    fun declineDefaultBank() = openBankSite()

    /**
     * LoadingBankState also makes the dialog non-cancelable.
     */
    sealed class SetDefaultBankViewState {
        object IdleBankState : SetDefaultBankViewState()
        object LoadingBankState : SetDefaultBankViewState()
    }

    sealed class SetDefaultBankCommand {
        class SetDefaultBankErrorCommand(val message: String?) : SetDefaultBankCommand()
        class ConfirmBankCommand(val confirmable: ProfitCodeValue) : SetDefaultBankCommand()
        class OpenBankUriCommand(val uri: Uri): SetDefaultBankCommand()
    }
}
