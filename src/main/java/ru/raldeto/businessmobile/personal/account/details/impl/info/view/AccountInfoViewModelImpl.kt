/*
 * Backs the account information screen with a ViewState that is empty, loading, success or error.
 * One-shot LiveData carry the produced files and confirmation stages, and a separate event stream
 * serves renaming. Saving and sharing a receipt start only from a success state and restore it
 * with the same info model once the file arrives. After a successful rename the product list
 * reloads, and every subscription goes into one CompositeDisposable that onCleared disposes.
 */
package ru.raldeto.businessmobile.personal.account.details.impl.info.view

import p10.RefreshOnListUpdate
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleObserver
import confirmation7.ConfirmationStage
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.livedata.Optional
import app.livedata.SingleObserverLiveData
import app.message.ServiceError
import account.model.PseudonymRequest
import receipt.ReceiptGateway
import ru.raldeto.businessmobile.personal.account.details.impl.info.view.AccountInfoViewModel.ViewState
import ru.raldeto.businessmobile.personal.account.details.impl.info.view.AccountInfoViewModel.ViewEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.io.File

class AccountInfoViewModelImpl(
    private val interactor: ReceiptGateway,
    accountId: Int
) : ViewModel(), LifecycleObserver, AccountInfoViewModel {

    private val compositeDisposable = CompositeDisposable()

    override val state = MutableLiveData<ViewState>()

    private val accountId = MutableLiveData(accountId)

    private val renameState = MutableLiveData<ViewEvent>()

    private val fileEvents = SingleObserverLiveData<Optional<File>>()

    private val events = SingleObserverLiveData<ConfirmationStage>()

    override val viewEvents: MutableLiveData<ViewEvent> get() = renameState

    override val fileResults: SingleObserverLiveData<Optional<File>> get() = fileEvents

    override val confirmationStages: SingleObserverLiveData<ConfirmationStage> get() = events

    override fun saveDocument(file: File, fileName: String) {
        (state.value as? ViewState.SuccessState)?.run {
            // The requisites' query takes the account's currency (the savings account's sends its own), not its number.
            val receiptNumber = infoModel.currency
            // Moving from success to loading means another save or share call does nothing until
            // the reply sets a state again.
            state.value = ViewState.LoadingState
            val disposable = interactor.exportReceipt(file, accountId.value.toString(), receiptNumber, fileName)
                .subscribeBy(
                    {
                        state.value = ViewState.ErrorState((it as? ServiceError)?.errorMessage)
                    },
                    {
                        // The same info model is put back, so after the export the screen shows
                        // the data it had before, and the file goes out as a one-shot event.
                        state.value = ViewState.SuccessState(infoModel)
                        fileEvents.value = it
                    }
                )
            compositeDisposable.add(disposable)
        }
    }

    override fun shareDocument(file: File, fileName: String) {
        accountId.value?.let { id ->
            (state.value as? ViewState.SuccessState)?.run {
                state.value = ViewState.LoadingState
                // The id is passed here as a number, while saveDocument passes it as a string.
                val disposable = interactor.downloadReceipt(id, file, fileName)
                    .subscribeBy(
                        {
                            state.value = ViewState.ErrorState((it as? ServiceError)?.errorMessage)
                        },
                        {
                            state.value = ViewState.SuccessState(infoModel)
                            fileEvents.value = it
                        }
                    )
                compositeDisposable.add(disposable)
            }
        }
    }

    override fun showMessage(id: Int, newName: String) {
        // CloseEvent is posted before the request starts, so the rename input closes whatever the
        // outcome. A failure then arrives as a MessageEvent.
        renameState.value = ViewEvent.CloseEvent
        val disposable = interactor.submitReceiptRequest(id, PseudonymRequest(newName)).subscribeBy(
            {
                renameState.value = ViewEvent.MessageEvent((it as? ServiceError)?.errorMessage)
            },
            {
                renameState.value = ViewEvent.RefreshEvent
                // The list reload starts only after the rename succeeds, and this view model is
                // passed to both its error and its item callbacks.
                val refreshDisposable = interactor.fetchTalviTo().subscribeBy(
                    ErrorStateMapper(this),
                    RefreshOnListUpdate(this)
                )
                compositeDisposable.add(refreshDisposable)
            }
        )
        compositeDisposable.add(disposable)
    }

    override fun refresh() {
        // With no id the state is empty and nothing loads; otherwise it shows loading until the reply.
        state.value = if (accountId.value == null) ViewState.EmptyState else ViewState.LoadingState
        accountId.value?.run {
            val disposable = interactor.fetchReceiptInfo(this)
                .subscribeBy(
                    {
                        // An error that is not a ServiceError still gives an ErrorState, but with
                        // a null message.
                        state.value = ViewState.ErrorState((it as? ServiceError)?.errorMessage)
                    },
                    {
                        state.value = ViewState.SuccessState(it)
                    }
                )
            compositeDisposable.add(disposable)
        }
    }

    override fun onCleared() {
        // Disposing also cancels requests still in flight, so their callbacks no longer change
        // state or post events.
        compositeDisposable.dispose()
    }
}
