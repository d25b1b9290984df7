/*
 * Drives the deposit info screen for one deposit id. loadContract moves contentState through
 * LoadingState to either ContentState or ErrorState; ContentState pairs the fetched
 * ContractDetails with the matching list item from depositProductInteractor. setAutoRenew and
 * rename run their own requests and then restore or refresh that content. Downloads report through
 * fileState, rename through progress and auto-renew through confirmation. Every subscription,
 * nested ones included, goes into one CompositeDisposable that onCleared disposes.
 */
package ru.raldeto.businessmobile.personal.deposit.details.impl.info.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import confirmation7.ConfirmationStage
import app.deposit.dto.PseudonymRequest
import app.depositinfo.DepositInfoInteractor
import app.livedata.SingleObserverLiveData
import app.message.ServiceError
import depositinfo.DepositListObserver
import app.productlist.viewmodel.DetailsViewModel
import confirmation6.ParametricSourceConfirmable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.io.File
import ru.raldeto.businessmobile.personal.deposit.details.impl.info.view.DepositInfoViewModel.ViewAction
import ru.raldeto.businessmobile.personal.deposit.details.impl.info.view.DepositMainViewModel.ProgressState
import ru.raldeto.businessmobile.personal.deposit.details.impl.info.view.DepositInfoViewModel.ScreenState

internal class DepositInfoViewModelImpl(
    private val interactor: DepositInfoInteractor,
    private val depositProductInteractor: DetailsViewModel,
    depositId: Int
) : ViewModel(), DepositInfoViewModel, DefaultLifecycleObserver {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Backs state; setAutoRenew reads it as the current content and loadContract uses LoadingState
     * in it as a busy flag.
     */
    private val contentState = MutableLiveData<ScreenState>()

    override val fileState = MutableLiveData<ViewAction>()

    private val depositIdData = MutableLiveData(depositId)

    override val confirmation = SingleObserverLiveData<ConfirmationStage?>()

    override val progress = MutableLiveData<ProgressState?>()

    override val state: LiveData<ScreenState> = contentState

    override fun rename(id: Int, newName: String) {
        // Idle while the rename runs; a failure hides progress with the ServiceError's message, or
        // null for any other throwable.
        progress.value = ProgressState.IdleProgress
        compositeDisposable.add(interactor.rename(id, PseudonymRequest(newName)).subscribeBy(
            {
                progress.value =
                    ProgressState.HiddenProgress((it as? ServiceError)?.errorMessage)
            },
            {
                // On success progress is shown again while the list is reloaded; a reload failure
                // replaces the screen with ErrorState and results go to DepositListObserver.
                progress.value = ProgressState.ShownProgress
                compositeDisposable.add(interactor.refresh().subscribeBy(
                    {
                        contentState.value = ScreenState.ErrorState((it as? ServiceError)?.errorMessage)
                    },
                    DepositListObserver(this)
                ))
            }
        ))
    }

    override fun setAutoRenew(newState: Boolean) {
        // Casts, so this throws unless content is already loaded as ContentState.
        val state = contentState.value as ScreenState.ContentState
        val data = contentState.value as ScreenState.ContentState
        data.also {
            // Setting LoadingState before the request also makes loadContract return early until
            // this request ends.
            contentState.value = ScreenState.LoadingState
            val depositInfoModel = it.details
            val accountDetailsItem = state.deposit

            val disposable = interactor.requestAutoRenew(
                depositInfoModel.deposit.id, newState
            ).flatMap {
                // confirm runs only after requestAutoRenew succeeds, taking its quantity plus the
                // requested flag; a failure in either step ends in one ErrorState.
                interactor.confirm(ParametricSourceConfirmable(it.quantity, newState))
            }.subscribeBy(
                { throwable ->
                    contentState.value = ScreenState.ErrorState((throwable as? ServiceError)?.errorMessage)
                },
                { confirmation ->
                    this@DepositInfoViewModelImpl.contentState.value =
                        ScreenState.ContentState(accountDetailsItem, depositInfoModel)
                    this@DepositInfoViewModelImpl.confirmation.value = confirmation
                }
            )

            compositeDisposable.add(disposable)
        }
    }

    override fun downloadDocument(file: File, name: String) {
        val depositId: Int = depositIdData.value ?: return
        // CloseState marks a download in flight: a second call returns until an ErrorState or
        // FileReady replaces it.
        if (fileState.value == ViewAction.CloseState) return
        fileState.value = ViewAction.CloseState

        val disposable = interactor.downloadDocument(depositId, file, name).subscribeBy(
            {
                fileState.value = ViewAction.ErrorState((it as? ServiceError)?.errorMessage)
            },
            {
            // FileReady wraps the result in Once, so the file is handed out a single time.
            fileState.value = ViewAction.FileReady(it)
            }
        )

        compositeDisposable.add(disposable)
    }

    override fun onCleared() {
        compositeDisposable.dispose()
    }

    override fun onStart(owner: LifecycleOwner) {
        // Loads on every start; the LoadingState guard keeps starts and refreshes from stacking
        // requests.
        loadContract()
    }

    override fun refresh() {
        loadContract()
    }

    fun loadContract() {
        if (contentState.value == ScreenState.LoadingState) return
        contentState.value = ScreenState.LoadingState
        val id = depositIdData.value ?: return
        val disposable =
            interactor.loadDetails(id).subscribeBy({
                contentState.value = ScreenState.ErrorState((it as? ServiceError)?.errorMessage)
            }, { infoModel ->
                val deposit = checkNotNull(depositProductInteractor.getItems()?.find {
                    it.id == id
                })

                contentState.value = ScreenState.ContentState(deposit, infoModel)
            })
        compositeDisposable.add(disposable)
    }
}
