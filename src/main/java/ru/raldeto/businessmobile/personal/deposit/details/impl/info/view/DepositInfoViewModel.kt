package ru.raldeto.businessmobile.personal.deposit.details.impl.info.view

import account.details.AccountDetailsItem
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import confirmation7.ConfirmationStage
import app.livedata.Optional
import app.livedata.SingleObserverLiveData
import app.loan2.ContractDetails
import java.io.File

interface DepositInfoViewModel {

    /**
     * Screen content: Data pairs the list item with the contract details loaded for it.
     */
    sealed class State {
        object Idle : State()
        object Loading : State()
        class Error(val message: String?) : State()
        class Data(val deposit: AccountDetailsItem, val depositInfoModel: ContractDetails) : State()
    }

    /**
     * Progress of a rename; Error carries the server message or null.
     */
    sealed class ProgressState {
        object Idle : ProgressState()
        object Shown : ProgressState()
        class Error(val message: String?) : ProgressState()
    }

    sealed class FileState {
        object Loading : FileState()
        class Error(val message: String?) : FileState()
        /**
         * Opened may hold no file when the download finished without one.
         */
        class Opened(val file: Optional<File>) : FileState()
    }

    val state: LiveData<State>
    val fileState: MutableLiveData<FileState>
    val progress: MutableLiveData<ProgressState>
    /**
     * Holds the confirmation stage produced by the auto-renew request.
     */
    val confirmation: SingleObserverLiveData<ConfirmationStage?>

    fun rename(id: Int, newName: String)
    fun downloadDocument(file: File, name: String)

    /** The agreement button's download: the deposit's document saved under [name] in [dir]. */
    fun saveAgreement(dir: File, name: String) = downloadDocument(dir, name)
    fun setAutoRenew(newState: Boolean)
    fun refresh()
}
