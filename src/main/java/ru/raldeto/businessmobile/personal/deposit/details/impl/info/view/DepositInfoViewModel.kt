package ru.raldeto.businessmobile.personal.deposit.details.impl.info.view

import account.details.AccountDetailsItem
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import confirmation7.ConfirmationStage
import app.livedata.Once
import app.livedata.Optional
import app.livedata.SingleObserverLiveData
import app.loan2.ContractDetails
import java.io.File
import ru.raldeto.businessmobile.personal.deposit.details.impl.info.view.DepositMainViewModel.ProgressState

interface DepositInfoViewModel : DepositMainViewModel {

    /**
     * Screen content: ContentState pairs the list item with the contract details loaded for it.
     */
    sealed class ScreenState {
        object EmptyState : ScreenState()
        object LoadingState : ScreenState()
        class ErrorState(val error: String?) : ScreenState()
        class ContentState(val deposit: AccountDetailsItem, val details: ContractDetails) : ScreenState()
    }

    sealed class ViewAction {
        object CloseState : ViewAction()
        class ErrorState(val error: String?) : ViewAction()
        /**
         * FileReady may hold no file when the download finished without one.
         */
        class FileReady(file: Optional<File>) : ViewAction() {
            /** The downloaded file, handed out once: a re-delivered action shares nothing again. */
            val file = Once(file.get())
        }
    }

    val state: LiveData<ScreenState>
    val fileState: MutableLiveData<ViewAction>
    val progress: MutableLiveData<ProgressState?>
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

    /** The download's progress and outcome, as the screen observes them. */
    val actions: LiveData<ViewAction> get() = fileState

    /** The auto-renew request's confirmation stage, which the screen hands to the confirmation wizard. */
    val pendingConfirmation: SingleObserverLiveData<ConfirmationStage?> get() = confirmation

    /** The screen's refresh after a confirmed change. */
    fun onRefresh() = refresh()

    override fun progress(): MutableLiveData<ProgressState?> = progress

    override fun renameDeposit(depositInfo: ContractDetails, newName: String) = rename(depositInfo.deposit.id, newName)
}
