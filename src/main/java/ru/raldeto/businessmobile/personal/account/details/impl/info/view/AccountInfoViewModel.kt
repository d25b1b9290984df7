package ru.raldeto.businessmobile.personal.account.details.impl.info.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import confirmation7.ConfirmationStage
import app.livedata.Optional
import app.livedata.SingleObserverLiveData
import accountinfo.AccountInfoModel
import java.io.File

interface AccountInfoViewModel{
    /**
     * The fragment maps these states to the visibility flags in InfoStateBindings, so exactly one
     * flag is true at a time.
     */
    sealed class ViewState {
        object LoadingState : ViewState()
        object EmptyState : ViewState()
        class ErrorState(val errorMessage: String?) : ViewState()
        class SuccessState(val infoModel: AccountInfoModel) : ViewState() {
            /** The loaded info, under the name the close action reads. */
            val info: AccountInfoModel get() = infoModel
        }
    }

    sealed class ViewEvent{
        object CloseEvent: ViewEvent()
        class  MessageEvent(val message:String?): ViewEvent()
        object RefreshEvent:ViewEvent()
    }

    val state: LiveData<ViewState>
    val viewEvents: MutableLiveData<ViewEvent>

    fun refresh()

    fun showMessage(stringResId: Int, prestackMessage: String)

    /**
     * Renames the account (the rename dialog's call): the view model's showMessage(id, name) is
     * the rename request, for the account's id.
     */
    fun rename(accountInfo: AccountInfoModel, newName: String) = showMessage(accountInfo.product.id, newName)

    fun shareDocument(file: File,description:String)

    fun saveDocument(file: File,description: String)

    /**
     * Both streams deliver each value to one observer, so a launch or share is not repeated after
     * the view is recreated.
     */
    val confirmationStages: SingleObserverLiveData<ConfirmationStage>

    val fileResults: SingleObserverLiveData<Optional<File>>
}
