package ru.raldeto.businessmobile.personal.deposit.details.impl.info.view

import androidx.lifecycle.MutableLiveData
import app.loan2.ContractDetails

/**
 * The deposit screen's view model as the rename dialog (RenameDepositFragment) uses it: the rename of a deposit
 * and its progress. DepositInfoViewModel is it; the info screen hands its own view model to the dialog, so a
 * rename updates the state that screen observes. Written from the dialog's calls.
 */
interface DepositMainViewModel {

    /**
     * Progress of a rename; HiddenProgress carries the server message or null.
     */
    sealed class ProgressState {
        object IdleProgress : ProgressState()
        object ShownProgress : ProgressState()
        class HiddenProgress(val message: String?) : ProgressState()
    }

    fun progress(): MutableLiveData<ProgressState?>

    fun renameDeposit(depositInfo: ContractDetails, newName: String)
}
