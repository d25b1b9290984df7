/*
 * Loads a statement for the account id taken from the constructor argument and publishes its
 * progress through a state LiveData: Idle, then Loaded or Error. Exporting, sharing and the
 * SMS-informing toggle all read the current LoadedState, switch to LoadingState while the
 * repository works, and put back the same info model on success. One-shot results, the exported
 * file and the confirmation stage, go to single-observer streams. Every Rx subscription is
 * collected in one CompositeDisposable, which is disposed in onCleared.
 */
package ru.raldeto.businessmobile.personal.drarenex.details.impl.info.view

import app.torlelin.ReloadAccountListAction
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleObserver
import app.message.ServiceError
import confirmation7.ConfirmationStage
import app.counter.Counter
import app.livedata.Optional
import app.livedata.SingleObserverLiveData
import confirmation6.ParametricSourceConfirmable
import app.statement4.StatementRepository
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.io.File
import finance.account.PseudonymRequest

class DrareNexInfoViewModelImpl(
    private val interactor: StatementRepository,
    args: Counter
) : ViewModel(), LifecycleObserver, DrareNexInfoViewModel {
    /**
     * Holds every subscription made below, including the nested one in showMessage, so that
     * onCleared can cancel them all together.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * This is a getter, not an initializer, so it can name stateLiveData, which is declared later;
     * a plain initializer here would read the field before it is set and yield null.
     */
    override val state: MutableLiveData<DrareNexInfoViewModel.ViewState>
        get() = stateLiveData
    override val events: MutableLiveData<DrareNexInfoViewModel.ViewEvent>
        get() = eventsLiveData
    override val downloadAction: SingleObserverLiveData<Optional<File>>
        get() = downloadActionLiveData
    override val confirmationStage: SingleObserverLiveData<ConfirmationStage>
        get() = confirmationStageLiveData

    private val stateLiveData = MutableLiveData<DrareNexInfoViewModel.ViewState>()
    /**
     * Seeded from args.value; if that is null, refresh and saveFile do nothing.
     */
    private val accountId = MutableLiveData(args.value)
    private val eventsLiveData = MutableLiveData<DrareNexInfoViewModel.ViewEvent>()
    private val downloadActionLiveData = SingleObserverLiveData<Optional<File>>()
    private val confirmationStageLiveData = SingleObserverLiveData<ConfirmationStage>()


    /**
     * IdleState is set before the request. Only a ServiceError supplies a message; any other
     * throwable produces ErrorState(null).
     */
    override fun refresh() {
        stateLiveData.value = DrareNexInfoViewModel.ViewState.IdleState
        accountId.value?.let { id ->
            interactor.loadStatement(id)
                .subscribeBy(
                    onError = { error ->
                        stateLiveData.value =
                            DrareNexInfoViewModel.ViewState.ErrorState((error as? ServiceError)?.errorMessage)
                    },
                    onSuccess = {
                        stateLiveData.value = DrareNexInfoViewModel.ViewState.LoadedState(it)
                    }
                )
                .also { compositeDisposable.add(it) }
        }
    }

    /**
     * Needs a LoadedState. That state is captured before it is replaced by LoadingState, so on
     * success the same infoModel can be restored. The return leaves saveFile itself, because let
     * is inline.
     */
    override fun saveFile(fileName: File, format: String) {
        accountId.value?.let { id ->
            val currentState = stateLiveData.value
            if (currentState !is DrareNexInfoViewModel.ViewState.LoadedState) {
                return
            }

            stateLiveData.value = DrareNexInfoViewModel.ViewState.LoadingState

            interactor.exportStatementById(id, fileName, format)
                .subscribeBy(
                    onError = { error ->

                        stateLiveData.value = DrareNexInfoViewModel.ViewState.ErrorState((error as? ServiceError)?.errorMessage)
                    },
                    onSuccess = {
                        stateLiveData.value = DrareNexInfoViewModel.ViewState.LoadedState(currentState.infoModel)
                        downloadActionLiveData.value = it
                    }
                )
                .also { compositeDisposable.add(it) }
        }
    }

    /**
     * Unlike saveFile, this does not check the id for null. It passes the id as text together with
     * the currency from the loaded model.
     */
    override fun shareFile(fileName: File, format: String) {
        val currentState = stateLiveData.value
        if (currentState !is DrareNexInfoViewModel.ViewState.LoadedState) {
            return
        }

        val currency = currentState.infoModel.currency
        stateLiveData.value = DrareNexInfoViewModel.ViewState.LoadingState

        interactor.exportStatement(fileName, accountId.value.toString(), currency, format)
            .subscribeBy(
                onError = { error ->
                    stateLiveData.value = DrareNexInfoViewModel.ViewState.ErrorState((error as? ServiceError)?.errorMessage)
                },
                onSuccess = {
                    stateLiveData.value = DrareNexInfoViewModel.ViewState.LoadedState(currentState.infoModel)
                    downloadActionLiveData.value = it
                }
            )
            .also { compositeDisposable.add(it) }
    }

    /**
     * FinishEvent is emitted before the request starts. On success, DismissEvent follows and the
     * account list is fetched again; both handlers of that second call are built around this view
     * model.
     */
    override fun showMessage(length: Int, newName: String) {
        eventsLiveData.value = DrareNexInfoViewModel.ViewEvent.FinishEvent
        interactor.loadStatementWithFilter(length, PseudonymRequest(newName))
            .subscribeBy(
                onError = { error ->
                    eventsLiveData.value =
                        DrareNexInfoViewModel.ViewEvent.ShowMessageEvent((error as? ServiceError)?.errorMessage)
                },
                onSuccess = {
                    eventsLiveData.value = DrareNexInfoViewModel.ViewEvent.DismissEvent

                    interactor.loadAccumAccounts()
                        .subscribeBy(
                            onError = ShowErrorFunction(this),
                            onSuccess = ReloadAccountListAction(this)
                        )
                        .also { compositeDisposable.add(it) }
                }
            )
            .also { compositeDisposable.add(it) }
    }

    /**
     * Precondition: the state must already be LoadedState, otherwise this cast throws
     * ClassCastException.
     */
    override fun setSmsInforming(enabled: Boolean) {
        val currentState = stateLiveData.value as DrareNexInfoViewModel.ViewState.LoadedState
        stateLiveData.value = DrareNexInfoViewModel.ViewState.LoadingState

        val newDetails = currentState.infoModel
        // flatMap starts confirmAutomatically only after loadHistory succeeds, passing that
        // result's quantity and the same flag. A failure in either step ends in the single
        // onError.
        interactor.loadHistory(newDetails.card.id, enabled)
            .flatMap { interactor.confirmAutomatically(ParametricSourceConfirmable(it.quantity, enabled)) }
            .subscribeBy(
                onError = { error ->
                    stateLiveData.value =
                        DrareNexInfoViewModel.ViewState.ErrorState((error as? ServiceError)?.errorMessage)
                },
                onSuccess = {
                    stateLiveData.value = DrareNexInfoViewModel.ViewState.LoadedState(newDetails)
                    confirmationStageLiveData.value = it
                }
            )
            .also { compositeDisposable.add(it) }
    }

    /**
     * Disposing here stops any pending callbacks from writing to LiveData after the view model is
     * gone.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
    }
}
