package ru.raldeto.businessmobile.minerel.impl.agreement.view

import agreement.MinerelAgreeFormViewModel
import agreement.BankInteractor
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.torsafen.ReceiverTorsaFen
import common.ItemsInteractor
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import app.livedata.SingleObserverLiveData
import app.message.ServiceError
import sbp.SbpM2MInteractor
import transfers.AccountItem

class MineRelAgreeFormViewModelImpl(
    private val interactor: BankInteractor,
    private val commonInteractor: ItemsInteractor,
    private val sbpM2MInteractor: SbpM2MInteractor,
    val args: ReceiverTorsaFen
) : ViewModel(), MinerelAgreeFormViewModel, DefaultLifecycleObserver {
    override val isSignRequired: Boolean
        get() = args.confirmationRequired

    private val compositeDisposable = CompositeDisposable()
    override val state = MutableLiveData<ViewState>()
    private val selectedIndex = MutableLiveData<Int>(0)
    override val pendingIndex = MutableLiveData<Int?>(null)
    override val sendState = MutableLiveData<LoadState>()
    override val commentText = MutableLiveData<String>("")
    override val submitState = MutableLiveData<ConfirmState>()
    override val enabled = MutableLiveData<Boolean>(true)
    override val buttonEnabled = MediatorLiveData<Boolean>()
    override val message = MutableLiveData<String>()
    /**
     * After dispose, any later add disposes the new subscription at once, so this view model
     * cannot load again.
     */
    override fun disposeSubscriptions() {
        compositeDisposable.dispose()
    }

    class AgreementsState : ViewState.Content() {
        override val data: MutableLiveData<List<AccountItem>> = MutableLiveData()
    }

    init {
        SingleObserverLiveData<Any>()

        // mirrors [enabled], treating null as false
        buttonEnabled.addSource(enabled) { buttonEnabled.value = it == true }
        // addSource only fires on later changes while observed, so the current value is copied
        // once here.
        buttonEnabled.value = enabled.value == true
    }

    override fun onStart(owner: LifecycleOwner) {
        // Skips a second load while one is in flight, so repeated starts don't stack requests; any
        // other state, including a previous error or content, triggers a reload.
        if (state.value != ViewState.Loading) {
            state.value = ViewState.Loading
            commonInteractor.loadItems()
                .subscribeBy(AgreeFormErrorHandler(this), ContentHandler(this))
                .also { compositeDisposable.add(it) }
        }
        // Bank loading is guarded by Idle, which is set before the request and stays set
        // afterwards, so the bank list is requested only once unless sendState is changed
        // elsewhere.
        if (sendState.value != LoadState.Idle) {
            sendState.value = LoadState.Idle
            sbpM2MInteractor.getBanks()
                .subscribeBy(BanksErrorHandler(this), BankSelectionMatcher(this))
                .also { compositeDisposable.add(it) }
        }
    }

    override fun submit() {
        val agreements = (state.value as? AgreementsState)?.data?.value
        // A missing index becomes -1, which getOrNull turns into null, so submit does nothing.
        val index = selectedIndex.value ?: -1
        val agreementId: Int? = agreements?.getOrNull(index)?.id
        // Confirmed blocks a second submit while the first is pending; after Success or Error,
        // submitting again is allowed. Nothing is sent until content has loaded and the index
        // points at an existing agreement.
        if (submitState.value != ConfirmState.Confirmed && agreementId != null) {
            submitState.value = ConfirmState.Confirmed
            val bankId = args.receiverBankId
            interactor.addBank(agreementId, bankId)
                .subscribeBy(
                    onError = {
                        submitState.value = ConfirmState.Error((it as? ServiceError)?.errorMessage)
                    },
                    onComplete = {
                        submitState.value = ConfirmState.Success
                    }
                )
                .also { compositeDisposable.add(it) }
        }
    }

    override fun setSelectedIndex(index: Int) {
        selectedIndex.value = index
    }
}
