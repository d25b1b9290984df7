/*
 * Drives deposit closing for DepositClosingFragment. As a lifecycle observer, it loads the early
 * closing text on create; closeDeposit first fetches a count for the deposit and then confirms
 * with that count. Outcomes reach the screen through LiveData: closingInfo for the notice, plus
 * loading, errorMessage and messageRelay. The confirm step's outcome goes to ClosingErrorHandler
 * and ClosingResultHandler, which receive this instance. Every subscription joins one
 * CompositeDisposable, which is disposed in onCleared.
 */
package ru.raldeto.businessmobile.personal.deposit.details.impl.closing.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.deposit.DepositDetails
import app.autoconfirm3.AutoConfirmSource
import deposit.closing.ClosingErrorHandler
import deposit.closing.ClosingResultHandler
import deposit.closing.DepositClosingViewModel
import confirmation7.ConfirmationStage
import app.message.ServiceError
import app.livedata.SingleObserverLiveData
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy

class DepositClosingViewModelImpl(
    private val interactor: AutoConfirmSource,
    private val args : DepositDetails

) : ViewModel(), DefaultLifecycleObserver, DepositClosingViewModel {

    private val compositeDisposable = CompositeDisposable()

    val messageRelay: SingleObserverLiveData<ConfirmationStage> = SingleObserverLiveData()

    private val closingInfo = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()

    override val errorMessage = MutableLiveData<String?>()

    override fun getClosingEvents() : SingleObserverLiveData<ConfirmationStage> {
        return messageRelay
    }

    override fun getSuccessState(): MutableLiveData<String> {
        return closingInfo
    }

    override fun isLoading(): MutableLiveData<Boolean> {
        return loading
    }

    /**
     * Sets loading before the request; the count request's error path clears it again. subscribeBy
     * takes onError first and onSuccess second. A failure that is not a ServiceError leaves
     * errorMessage null, which the fragment shows as the generic error.
     */
    override fun closeDeposit() {
        loading.value = true
        compositeDisposable.add(
            interactor.getStatusCount(args.depositInfoModel.deposit.id).subscribeBy(
                {
                    loading.value = false
                    errorMessage.value = (it as? ServiceError)?.errorMessage
                },
                {
                    // The count is converted to Int for confirm, and that subscription joins the
                    // same disposable, so clearing the view model cancels both steps.
                    compositeDisposable.add(
                        interactor.confirm(it.toInt()).subscribeBy(
                            ClosingErrorHandler(this),
                            ClosingResultHandler(this)
                        )
                    )
                }
            )
        )
    }

    /**
     * Disposing cancels pending requests, so no callback writes to LiveData after the view model
     * is cleared.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
    }

    // Loads the early closing notice; an empty text is published on failure
    override fun onCreate(owner: LifecycleOwner) {
        // Triggered by the observer registration in the fragment's onCreate, so each new fragment
        // instance starts another load.
        compositeDisposable.add(
            interactor.getStatusText(args.depositInfoModel.deposit.id).subscribeBy(
                {
                    closingInfo.value = ""
                },
                {
                    closingInfo.value = it
                }
            )
        )
    }
}
