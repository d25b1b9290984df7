/*
 * Drives an account-selection confirmation form: onCreate loads accounts into state, selectedIndex
 * picks one, and the derived selectedAccount starts a confirmation-data load through
 * SelectedAccountHandler. The handler classes write their results straight into this view model's
 * LiveData fields. retry sends the confirmation for the selected account and reports the outcome
 * through actionState. remainingBalance subtracts balanceInfo from the selected account's amount.
 * Every Rx subscription goes into compositeDisposable, and onCleared disposes it after removing
 * the forever observer.
 */
package ru.raldeto.businessmobile.minerel.impl.confirmation.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import confirm.ConfirmInteractor
import app.finalscreen.FinalScreenViewModel
import app.inquiry.data.ItemsSource
import kotlin.jvm.internal.Ref
import app.livedata.SingleObserverLiveData
import app.livedata.distinctUntilChanged
import app.livedata.observeDiscarding
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.message.ServiceError
import money.Money
import app.payment.RequestId
import transfers.AccountItem

class MineRelConfirmFormViewModelImpl(
    val interactor: ConfirmInteractor,
    val commonInteractor: ItemsSource,
    val pullId: RequestId
) : ViewModel(), FinalScreenViewModel, DefaultLifecycleObserver {

    /**
     * Holds account loads, confirmation loads and confirm calls, and is disposed in onCleared;
     * RxJava disposes anything added to it after that at once.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * Null until onCreate sets Loading; Effect carries the account list that getAccount indexes
     * into.
     */
    val state = MutableLiveData<FormState?>()
    /**
     * Starts at 0 and is set by AccountsLoadedHandler and setPage; an out-of-range index gives a
     * null selected account rather than an error.
     */
    val selectedIndex = MutableLiveData(0)
    /**
     * Null when no account is selected; otherwise Submitting, then Success or Error from the
     * confirmation load.
     */
    val submitState = MutableLiveData<SubmitState?>()

    /**
     * Set by ConfirmDataHandler; retry reports Success only when this is non-null.
     */
    var operationId: String? = null

    /**
     * Kept so onCleared removes the same forever observer that onCreate added; null means none is
     * registered.
     */
    private var selectedAccountObserver: Observer<in AccountItem?>? = null

    val title = MutableLiveData<String?>("")
    val errorMessage = MutableLiveData<String?>()
    val amount = MutableLiveData<String?>()
    val balanceInfo = MutableLiveData<Money?>()
    val commissionInfo = MutableLiveData<Money?>()
    val actionState = MutableLiveData<ActionState?>()
    val validity = MutableLiveData(true)

    /**
     * The overrides below return existing fields under the interface's names, each as the same
     * instance, so writes through the mutable ones reach this view model's state directly.
     */
    override fun message(): LiveData<String?> {
        return title
    }

    override fun caption(): LiveData<String?> {
        return errorMessage
    }

    override fun balanceAfter(): LiveData<Double?> {
        return remainingBalance
    }

    override fun successState(): MutableLiveData<String?> {
        return amount
    }

    override fun progressVisibility(): MutableLiveData<FormState?> {
        return state
    }

    override fun errorState(): MutableLiveData<Int> {
        return selectedIndex
    }

    override fun loadingState(): MutableLiveData<String?> {
        return messageText
    }

    override fun closeEvent(): MutableLiveData<Money?> {
        return commissionInfo
    }

    override fun cancelEvent(): MutableLiveData<Money?> {
        return balanceInfo
    }

    override fun confirmEvent(): MutableLiveData<SubmitState?> {
        return submitState
    }

    override fun titleText(): MutableLiveData<ActionState?> {
        return actionState
    }

    /**
     * Filled with the transfer comment by AccountsLoadedHandler.
     */
    val messageText = MutableLiveData<String?>()

    override fun isEnabled(): LiveData<Boolean> {
        return this.canConfirm
    }

    /**
     * Mirrors validity as a non-null Boolean, with null read as false; the value is seeded so it
     * holds before any source change.
     */
    val canConfirm: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        this.addSource(validity, Observer {
            this.value = it == true
        })
        this.value = validity.value == true
    }

    /**
     * Recomputed when either the state or the index changes, so both a new account list and a page
     * switch update the selection.
     */
    val selectedAccount: LiveData<AccountItem?> = MediatorLiveData<AccountItem?>().apply {
        this.addSource(state, Observer {
            getAccount(it, selectedIndex.value).let { item ->
                this.value = item
            }
        })
        this.addSource(selectedIndex, Observer<Int> {
            getAccount(state.value, it).let { item ->
                this.value = item
            }
        })
        // Seeds the value from the current sources so it is defined before either source fires.
        this.value = getAccount(state.value, selectedIndex.value)
    }.distinctUntilChanged().also { it.observeDiscarding() }

    // Balance of the selected account minus the amount, when the amount is known
    val remainingBalance: LiveData<Double?> = MediatorLiveData<Double?>().apply {
        // Both sources apply one rule: the result is null when balanceInfo is missing or zero, or
        // when no account is selected.
        this.addSource(selectedAccount, Observer { account ->
            val balance = balanceInfo.value
            // For example, an account amount of 500.0 and a balanceInfo of 200.0 give 300.0.
            this.value = if (balance != null && !balance.isZero() && account != null) {
                account.amount.toDouble() - balance.toDouble()
            } else {
                null
            }
        })
        // The same calculation, triggered from the other input, so the result follows whichever
        // input changed last.
        this.addSource(balanceInfo, Observer { balance ->
            val account = selectedAccount.value
            this.value = if (balance != null && !balance.isZero() && account != null) {
                account.amount.toDouble() - balance.toDouble()
            } else {
                null
            }
        })
        // The initial value is null until both an account and confirmation data are loaded.
        val account = selectedAccount.value
        val balance = balanceInfo.value
        this.value = if (balance != null && !balance.isZero() && account != null) {
            account.amount.toDouble() - balance.toDouble()
        } else {
            null
        }
    }.also { it.observeDiscarding() }

    init {
        SingleObserverLiveData<Any>()
    }

    // Account at the given position of the loaded list, if there is one
    private fun getAccount(state: FormState?, index: Int?): AccountItem? =
        (state as? FormState.Effect)?.accounts?.getOrNull(index ?: -1)

    /**
     * Ignored while a confirm is running or when the selected account has no number; InProgress is
     * set at once, so repeated taps cannot start a second call.
     */
    override fun retry() {
        val accountId = selectedAccount.value?.accountNumber
        if (actionState.value == ActionState.InProgress || accountId == null) {
            return
        }
        actionState.value = ActionState.InProgress
        // Confirms with the account number, while loading confirmation data uses the account id.
        val disposable = this.interactor.confirm(this.pullId.id, accountId).subscribeBy(
            { error ->
                actionState.value =
                    ActionState.Error((error as? ServiceError)?.getErrorMessage())
            },
            {
                // With no operationId, the action state becomes null instead of Success.
                actionState.value = this.operationId?.let { ActionState.Success(it) }
            }
        )
        compositeDisposable.add(disposable)
    }

    /**
     * Undoes both registrations from onCreate: the forever observer on selectedAccount and every
     * subscription in the composite.
     */
    override fun onCleared() {
        selectedAccountObserver?.let { selectedAccount.removeObserver(it) }
        selectedAccountObserver = null
        compositeDisposable.dispose()
    }

    /**
     * Changing the index re-derives selectedAccount, which starts a new confirmation load.
     */
    override fun setPage(index: Int) {
        selectedIndex.value = index
    }

    override fun isSubmitting(): MutableLiveData<Boolean> {
        return validity
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Skips a second load while one is running. The selected-account observer below is
        // added once and removed when the view model is cleared.
        if (state.value != FormState.Loading) {
            state.value = FormState.Loading
            // A failed load routes to RouteMessage.Error, and a successful one goes to
            // AccountsLoadedHandler.
            val disposable: Disposable = this@MineRelConfirmFormViewModelImpl.commonInteractor.loadItems().subscribeBy(
                AccountsErrorHandler(this),
                AccountsLoadedHandler(this)
            )
            this.compositeDisposable.add(disposable)
        }

        if (selectedAccountObserver == null) {
            // The Ref lets SelectedAccountHandler keep the current confirmation request across
            // calls, so each new selection can dispose the previous one.
            val disposableRef = Ref.ObjectRef<Disposable?>()
            val observer = ObserverWrapper(SelectedAccountHandler(disposableRef, this))
            selectedAccountObserver = observer
            // observeForever delivers the current value at once when one is set and keeps
            // observing, with no lifecycle, until onCleared removes it.
            selectedAccount.observeForever(observer)
        }
    }

    /**
     * Adapts a Kotlin function to a LiveData Observer; equality and hash follow the wrapped
     * function, so two wrappers around one handler count as the same observer.
     */
    class ObserverWrapper<T>(val function: (T) -> Unit) : Observer<T> {
        override fun onChanged(t: T) {
            function(t)
        }

        override fun equals(other: Any?): Boolean {
            return if (other is ObserverWrapper<*>) {
                this.function == other.function
            } else {
                false
            }
        }

        override fun hashCode(): Int {
            return this.function.hashCode()
        }
    }
}
