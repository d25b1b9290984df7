package ru.raldeto.businessmobile.personal.account.details.impl.info.view

import p10.RefreshOnListUpdate
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.m_2
import confirmation7.ConfirmationStage
import lb.d
import lb.f
import app.livedata.Optional
import app.livedata.SingleObserverLiveData
import app.message.ServiceError
import account.model.PseudonymRequest
import receipt.ReceiptGateway
import ru.raldeto.businessmobile.personal.account.details.impl.info.view.AccountInfoViewModel.State
import ru.raldeto.businessmobile.personal.account.details.impl.info.view.AccountInfoViewModel.ViewEvent
import app.disposable.a_2
import java.io.File

/**
 * Account details screen state: loads receipt info, exports or shares the receipt file and renames
 * the account.
 */
class AccountInfoViewModelImpl(
    private val interactor: ReceiptGateway,
    accountId: Int
) : ViewModel(), m_2, AccountInfoViewModel {

    private val compositeDisposable = a_2()

    override val state = MutableLiveData<State>()

    private val accountId = MutableLiveData(accountId)

    private val renameState = MutableLiveData<ViewEvent>()

    private val fileEvents = SingleObserverLiveData<Optional<File>>()

    private val events = SingleObserverLiveData<ConfirmationStage>()

    override val viewEvents: MutableLiveData<ViewEvent> get() = renameState

    override val fileResults: SingleObserverLiveData<Optional<File>> get() = fileEvents

    override val confirmationStages: SingleObserverLiveData<ConfirmationStage> get() = events

    override fun saveDocument(file: File, fileName: String) {
        (state.value as? State.Data)?.run {
            val receiptNumber = info.accountNumber
            state.value = State.LoadingState
            // A missing id is passed on as the text "null".
            val disposable = interactor.exportReceipt(file, accountId.value.toString(), receiptNumber, fileName)
                .f(
                    {
                        state.value = State.ErrorState((it as? ServiceError)?.errorMessage)
                    },
                    {
                        state.value = State.Data(info)
                        fileEvents.value = it
                    }
                )
            compositeDisposable.c(disposable)
        }
    }

    /**
     * Needs both an id and shown data; otherwise nothing is requested and the state stays as it
     * is.
     */
    override fun shareDocument(file: File, fileName: String) {
        accountId.value?.let { id ->
            (state.value as? State.Data)?.run {
                state.value = State.LoadingState
                val disposable = interactor.downloadReceipt(id, file, fileName)
                    .f(
                        {
                            state.value = State.ErrorState((it as? ServiceError)?.errorMessage)
                        },
                        {
                            state.value = State.Data(info)
                            fileEvents.value = it
                        }
                    )
                compositeDisposable.c(disposable)
            }
        }
    }

    override fun showMessage(id: Int, newName: String) {
        // The rename dialog closes before the request, so a failure comes back as a message event,
        // not an open dialog.
        renameState.value = ViewEvent.CloseEvent
        val disposable = interactor.submitReceiptRequest(id, PseudonymRequest(newName)).d(
            {
                renameState.value = ViewEvent.MessageEvent((it as? ServiceError)?.errorMessage)
            },
            {
                renameState.value = ViewEvent.RefreshEvent
                // After a successful rename the product list is fetched again so the new name is
                // shown.
                val refreshDisposable = interactor.fetchTalviTo().f(
                    ErrorStateMapper(this),
                    RefreshOnListUpdate(this)
                )
                compositeDisposable.c(refreshDisposable)
            }
        )
        compositeDisposable.c(disposable)
    }

    override fun refresh() {
        // Clears shown data first; with no id the state stays empty and nothing loads.
        state.value = State.EmptyState
        accountId.value?.run {
            val disposable = interactor.fetchReceiptInfo(this)
                .f(
                    {
                        // Errors other than ServiceError give an ErrorState with a null message.
                        state.value = State.ErrorState((it as? ServiceError)?.errorMessage)
                    },
                    {
                        state.value = State.Data(it)
                    }
                )
            compositeDisposable.c(disposable)
        }
    }

    override fun dispose() {
        compositeDisposable.dispose()
    }
}
