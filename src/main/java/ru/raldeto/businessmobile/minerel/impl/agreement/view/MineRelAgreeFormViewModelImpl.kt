/*
 * A form ViewModel that loads a list of agreement items and the bank list when its lifecycle
 * starts, then adds the receiver bank under whichever agreement the user has selected. Loaded
 * results go to handler objects built with this instance, while submitAgreement reports its
 * progress through actionState. The subscriptions from onStart and submitAgreement all join one
 * CompositeDisposable, which disposeSubscriptions releases.
 */
package ru.raldeto.businessmobile.minerel.impl.agreement.view

import agreement.MinerelAgreeFormViewModel
import bank.BankAdder
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.torsafen.ReceiverTorsaFen
import app.inquiry.data.ItemsSource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.livedata.SingleObserverLiveData
import app.message.ServiceError
import app.payment.PaymentDataSource
import transfers.AccountItem

class MineRelAgreeFormViewModelImpl(
    private val interactor: BankAdder,
    private val commonInteractor: ItemsSource,
    private val sbpM2MInteractor: PaymentDataSource,
    val args: ReceiverTorsaFen
) : ViewModel(), MinerelAgreeFormViewModel, DefaultLifecycleObserver {
    override fun isConfirmationRequired(): Boolean = args.confirmationRequired

    /**
     * Once disposed, RxJava disposes anything added later straight away, so onStart or
     * submitAgreement after disposeSubscriptions does no work.
     */
    private val compositeDisposable = CompositeDisposable()
    override val viewState = MutableLiveData<ViewState>()
    /**
     * Starts at 0, so submitting without selectPage uses the first agreement.
     */
    private val selectedIndex = MutableLiveData<Int>(0)
    override val pageState = MutableLiveData<Int?>(null)
    override val loadingState = MutableLiveData<LoadState>()
    override val titleState = MutableLiveData<String>("")
    override val actionState = MutableLiveData<ConfirmState?>()
    override val enabledState = MutableLiveData<Boolean>(true)
    override val agreementState = MediatorLiveData<Boolean>()
    override val errorState = MutableLiveData<String?>()
    override fun disposeSubscriptions() {
        compositeDisposable.dispose()
    }

    /**
     * submitAgreement reads agreement ids from this list only while viewState holds this type.
     */
    class AgreementsState : ViewState.Content() {
        override val data: MutableLiveData<List<AccountItem>> = MutableLiveData()
    }

    init {
        SingleObserverLiveData<Any>()

        // mirrors [enabled], treating null as false
        agreementState.addSource(enabledState) { agreementState.value = it == true }
        // Seeds the value directly, because the source callback runs only once the mediator has an
        // active observer.
        agreementState.value = enabledState.value == true
    }

    override fun onStart(owner: LifecycleOwner) {
        // Skips a second load while one is pending on a repeated start; a reload happens only
        // after viewState moves off Loading.
        if (viewState.value != ViewState.Loading) {
            viewState.value = ViewState.Loading
            commonInteractor.loadItems()
                .subscribeBy(AgreeFormErrorHandler(this), ContentHandler(this))
                .also { compositeDisposable.add(it) }
        }
        // Idle here marks a bank request already issued, so the banks are fetched again only after
        // something else changes loadingState.
        if (loadingState.value != LoadState.Idle) {
            loadingState.value = LoadState.Idle
            sbpM2MInteractor.banks
                .subscribeBy(AgreeFormErrorHandler(this), BankSelectionMatcher(this))
                .also { compositeDisposable.add(it) }
        }
    }

    override fun submitAgreement() {
        val agreements = (viewState.value as? AgreementsState)?.data?.value
        // A null index becomes -1, so getOrNull gives null; index 5 with 3 items also gives null,
        // and nothing is submitted.
        val index = selectedIndex.value ?: -1
        val agreementId: Int? = agreements?.getOrNull(index)?.id
        // Confirmed blocks duplicate submits while a request is pending; after Error or Success a
        // new submit is allowed.
        if (actionState.value != ConfirmState.Confirmed && agreementId != null) {
            actionState.value = ConfirmState.Confirmed
            val bankId = args.receiverBankId
            // Errors that are not ServiceError yield ConfirmState.Error with a null message.
            interactor.addBank(agreementId, bankId)
                .subscribeBy(
                    onError = {
                        actionState.value = ConfirmState.Error((it as? ServiceError)?.errorMessage)
                    },
                    onComplete = {
                        actionState.value = ConfirmState.Success
                    }
                )
                .also { compositeDisposable.add(it) }
        }
    }

    override fun selectPage(index: Int) {
        // The index is not checked here; an out-of-range value is ignored at submit.
        selectedIndex.value = index
    }
}
