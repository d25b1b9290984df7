package ru.raldeto.businessmobile.personal.account.details.impl.closing.view

import accountinfo.AccountInfoModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.d_2
import app.autoconfirm.AutoConfirmationGateway
import app.account.closing.BrivoVelErrorHandler
import app.account.closing.BrivoVelSuccessHandler
import app.account.closing.BrivoVelViewModel
import confirmation7.ConfirmationStage
import lb.e
import lb.f
import app.livedata.SingleObserverLiveData
import app.message.ServiceError
import app.disposable.a_2

/**
 * Exposes one account's closing flow: shows its product, allows closing only at zero balance, and
 * runs the status check and auto confirmation.
 */
class BrivoVelViewModelImpl(
    private val interactor: AutoConfirmationGateway,
    accountInfoModel: AccountInfoModel
) : ViewModel(), d_2, BrivoVelViewModel {

    private val compositeDisposable = a_2()

    override val accountInfo = MutableLiveData(accountInfoModel.product)

    override val events = SingleObserverLiveData<ConfirmationStage>()

    override val errorMessage = MutableLiveData<String?>()

    override val loading = MutableLiveData<Boolean>()

    /**
     * Null until an account with an amount is known; true only for a zero amount.
     */
    override val canClose = MediatorLiveData<Boolean?>().apply {
        addSource(accountInfo) { value = it?.amount?.isZero() }
        // Seeds the value now, because addSource calls back only once the mediator is observed.
        value = accountInfo.value?.amount?.isZero()
    }

    override fun closeAccount() {
        // Does nothing while no account is shown, so no loading flag is set.
        accountInfo.value?.run {
            loading.value = true
            val disposable = interactor.loadStatus(id)
                .f(
                    {
                        loading.value = false
                        // Errors other than ServiceError clear the message to null.
                        errorMessage.value = (it as? ServiceError)?.errorMessage
                    },
                    {
                        // Confirmation starts only after the status loads, and its disposable is
                        // tracked apart from the outer one.
                        compositeDisposable.c(
                            interactor.confirmAutomatically(it)
                                .f(
                                    BrivoVelErrorHandler(this@BrivoVelViewModelImpl),
                                    BrivoVelSuccessHandler(this@BrivoVelViewModelImpl)
                                )
                        )
                    }
                )
            compositeDisposable.c(disposable)
        }
    }

    override fun dispose() {
        compositeDisposable.dispose()
    }

    override fun d3(owner: LifecycleOwner) {
        // Replaces the shown account with its fresh copy from the loaded product list
        val disposable = interactor.fetchTalviTo().e(
            {}, {}, {
                // Only an entry with the same id replaces the shown account, which also refreshes
                // canClose.
                it.forEach { value ->
                    if (accountInfo.value?.id == value.id) {
                        accountInfo.value = value
                    }
                }
            }
        )
        compositeDisposable.c(disposable)
    }
}
