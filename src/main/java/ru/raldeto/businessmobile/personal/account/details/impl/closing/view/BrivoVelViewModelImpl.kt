/*
 * Runs the account-closing screen. It holds the account in LiveData and derives from a zero
 * balance whether closing may be requested. The close action loads a status for the account and
 * then hands that result to automatic confirmation, whose outcome goes to separate error and
 * success handlers. All subscriptions share one CompositeDisposable, which onCleared disposes.
 */
package ru.raldeto.businessmobile.personal.account.details.impl.closing.view

import accountinfo.AccountInfoModel
import accounts.AccountBankProduct
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.autoconfirm.AutoConfirmationGateway
import app.account.closing.BrivoVelErrorHandler
import app.account.closing.BrivoVelSuccessHandler
import app.account.closing.BrivoVelViewModel
import confirmation7.ConfirmationStage
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.livedata.SingleObserverLiveData
import app.message.ServiceError
import io.reactivex.rxjava3.disposables.CompositeDisposable

class BrivoVelViewModelImpl(
    private val interactor: AutoConfirmationGateway,
    accountInfoModel: AccountInfoModel
) : ViewModel(), DefaultLifecycleObserver, BrivoVelViewModel {

    private val compositeDisposable = CompositeDisposable()

    override val account = MutableLiveData<AccountBankProduct>(accountInfoModel.product)

    override val closingState = SingleObserverLiveData<ConfirmationStage>()

    override val errorMessage = MutableLiveData<String?>()

    override val loading = MutableLiveData<Boolean>()

    /**
     * Emits true for a zero amount, false otherwise, and null when there is no account or amount.
     * The value is also set directly so it can be read before an observer activates the mediator
     * and its source.
     */
    override val closeRequest = MediatorLiveData<Boolean?>().apply {
        addSource(account) { value = it?.amount?.isZero() }
        value = account.value?.amount?.isZero()
    }

    override fun onCloseClicked() {
        account.value?.run {
            // Loading is reset here only on the error path; on success the work passes to the
            // confirmation handlers.
            loading.value = true
            val disposable = interactor.loadStatus(id)
                .subscribeBy(
                    {
                        loading.value = false
                        errorMessage.value = (it as? ServiceError)?.errorMessage
                    },
                    {
                        // The confirmation subscription is only created inside the success
                        // callback, so it is added to the composite there; a composite that
                        // onCleared has already disposed disposes anything added later.
                        compositeDisposable.add(
                            interactor.confirmAutomatically(it)
                                .subscribeBy(
                                    BrivoVelErrorHandler(this@BrivoVelViewModelImpl),
                                    BrivoVelSuccessHandler(this@BrivoVelViewModelImpl)
                                )
                        )
                    }
                )
            compositeDisposable.add(disposable)
        }
    }

    override fun onCleared() {
        compositeDisposable.dispose()
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Replaces the shown account with its fresh copy from the loaded product list
        val disposable = interactor.talviTo.subscribeBy(
            {}, {}, {
                // Matching is by id, so a list without the shown account leaves it unchanged, and
                // several matches leave the last one.
                it.forEach { value ->
                    if (account.value?.id == value.id) {
                        account.value = value
                    }
                }
            }
        )
        compositeDisposable.add(disposable)
    }
}
