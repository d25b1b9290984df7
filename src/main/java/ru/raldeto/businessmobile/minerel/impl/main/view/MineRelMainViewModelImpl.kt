/*
 * Drives a transfer form: on start it loads the account list and a second list through
 * mineRelInteractor, and it watches the session for the payer's phone and the chosen bank. Typed
 * amounts flow from amountInput through transferAmountSubject into transferAmount, then into
 * compareAmount and getCommissionPrice; reload sends the transfer and starts confirmation once
 * isAmountFilled holds. Results go out through live data: viewState and actionState for the loads,
 * errorLiveDataCommands for errors, and resultCommands for the confirmation event. All Rx work is
 * held in compositeDisposable except amountSubscription, and onCleared disposes both.
 */
package ru.raldeto.businessmobile.minerel.impl.main.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.livedata.map
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import autoconfirm.repository.AutoConfirmationRepository
import app.torsafen.BankIdArgs
import confirmation6.Price
import confirmation6.PricedConfirmable
import app.message.ServiceError
import app.inquiry.data.ItemsSource
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.PublishSubject
import limits.Limits.LimitParams
import app.livedata.CommandSource
import app.livedata.DistinctLiveData
import app.livedata.SingleObserverLiveData
import app.livedata.observeForeverNonNull
import app.minerel.ui.ActionEvent
import app.minerel.ui.AmountRange
import app.minerel.ui.CommissionInfo
import app.minerel.ui.ConfirmationStageEvent
import app.minerel.ui.LoadingError
import app.minerel.ui.MinerelViewModel
import money.Money
import app.payment.PaymentDataSource
import app.input.mask.PhoneNumberNormalizer
import referenceitem.ReferenceItem
import app.factory2.SessionManager
import transfers.AccountItem
import transfers.BankList
import java.util.concurrent.TimeUnit

class MineRelMainViewModelImpl(
        val commonInteractor: ItemsSource,
        val mainInteractor: PaymentDataSource,
        val mineRelInteractor: AutoConfirmationRepository,
        mainThreadScheduler: Scheduler,
        authManager: SessionManager,
        selectedMineRelBankId: DistinctLiveData<BankIdArgs>
) : ViewModel(), MinerelViewModel, DefaultLifecycleObserver, CommandSource<ActionEvent> {

    val resultCommands = SingleObserverLiveData<ActionEvent>()
    val errorLiveDataCommands = SingleObserverLiveData<LoadingError>()

    val compositeDisposable = CompositeDisposable()

    /**
     * Normalized phone of the session's user; it stays null when the session has none, and
     * buildTransferRequestParams then sends an empty string.
     */
    var userName: String? = null

    val viewState = MutableLiveData<MainViewState>()
    val actionState = MutableLiveData<ActionState>()

    /**
     * Last amount that passed the 400 ms debounce; 0.0 means none, which makes compareAmount
     * return early.
     */
    var transferAmount: Double = 0.0

    /**
     * Index into the loaded state's items of the chosen account; a null value finds no account.
     */
    val selectedAccountIndex = MutableLiveData(0)
    /**
     * Shown while a commission check reports a commission; it is also served as isBusy and
     * progressVisible.
     */
    override val isCommissionVisible = MutableLiveData(false)
    val isErrorVisible = MutableLiveData<Boolean>()
    val isAmountValid = MutableLiveData(false)

    val comment = DistinctLiveData<String>()
    val balance = DistinctLiveData<String>()
    override val receiverBankName = DistinctLiveData<String>()
    val account = DistinctLiveData<String>("")

    override val amountInput = DistinctLiveData(0.0)
    val submitButtonEnabled = MutableLiveData<Boolean>()
    override val submitEnabled = submitButtonEnabled
    override val commissionAmount = MutableLiveData(0.0)

    /**
     * Fed by the amountInput observer in init, with null sent as 0.0.
     */
    val transferAmountSubject: PublishSubject<Double> = PublishSubject.create()

    /**
     * Not added to compositeDisposable, so onCleared disposes it on its own.
     */
    val amountSubscription = transferAmountSubject
            .debounce(400L, TimeUnit.MILLISECONDS)
            .observeOn(mainThreadScheduler)
            .subscribe {
                // Each settled amount hides the commission until a new check reports it.
                isCommissionVisible.value = false
                transferAmount = it
                isAmountValid.value = it != 0.0
                if (transferAmount != 0.0) {
                    // A zero amount leaves the button state as it was.
                    submitButtonEnabled.value = validateTransferAmount(transferAmount)
                }
                compareAmount(false)
            }

    override val commands = resultCommands

    /**
     * The interface's names below are the same objects as the fields above, so a value set under
     * either name shows under both.
     */
    override val loadingState = viewState
    override val errorState = isAmountValid
    override val errorVisible = isErrorVisible
    override val titleText = account
    override val subtitleText = balance
    override val hintText = comment
    override val isBusy = isCommissionVisible

    override val selectedCard = MutableLiveData<AmountRange>()
    override val commissionInfo = MutableLiveData<CommissionInfo?>(null)
    /**
     * Idle or Sending around reload; Sending blocks a second send.
     */
    override val sendState = MutableLiveData<SendState>()
    override val transferInfo: SingleObserverLiveData<LoadingError> = errorLiveDataCommands
    override var paymentHistory: BankList? = null

    override val amount: MutableLiveData<Double>
        get() = amountInput

    override val transferTitle: MutableLiveData<String>
        get() = comment

    override val errorMessage: LiveData<String> = MediatorLiveData<String>().apply {
        // Only errors that carry text update it; an error without text leaves the previous message
        // showing.
        addSource(errorLiveDataCommands) { error -> error?.message?.let { value = it } }
    }

    override val focusEvent = MutableLiveData<Boolean>()

    /** The user's phone, which the transfer goes out under; set once the session gives it. */
    override val payerName = MutableLiveData<String>()

    /** A receiving bank is valid once one is chosen. */
    override val isReceiverValid: LiveData<Boolean> = receiverBankName.map { !it.isNullOrEmpty() }

    /** Whether the send button is enabled (the screen's binding enables it by this): an amount within the limits. */
    override val isSubmitting: LiveData<Boolean> = submitButtonEnabled

    /** The largest amount the loaded range allows. */
    override val amountLimit: MutableLiveData<Double> = MediatorLiveData<Double>().apply {
        // A null range or bound clears the limit.
        addSource(selectedCard) { range -> value = range?.maxAmount?.toDouble() }
    }

    override val isExpanded = MutableLiveData(false)

    override val isBackgroundWhite = MutableLiveData(true)

    /** The form step shown. */
    val step = MutableLiveData(0)

    /** The router's commands: the confirmation events. */
    val routerCommandsBuffer: LiveData<ActionEvent>
        get() = resultCommands

    /** The loaded bank list, under the name the list handler sets it by. */
    var selectedAccount: BankList?
        get() = paymentHistory
        set(value) {
            paymentHistory = value
        }

    // The bank chosen, under the names the bank handler sets: its note, its name, and the commission check.
    val summaryText: MutableLiveData<String>
        get() = balance

    val commentInput: MutableLiveData<String>
        get() = receiverBankName

    val progressVisible: MutableLiveData<Boolean>
        get() = isBusy

    fun loadConfirmation() = getCommissionPrice()

    override fun setExpanded(expanded: Boolean) {
        isExpanded.value = expanded
    }

    override fun showStep(stepIndex: Int) {
        step.value = stepIndex
    }

    /**
     * An account's commission: the one the last commission check returned (none before the first). A guess: the
     * accounts the list loads carry no commission of their own.
     */
    private val AccountItem.commission: Money
        get() = commissionInfo.value?.commissionAmount ?: Money(0.0, this.amount.currency)

    /**
     * Deselecting does nothing; selecting re-runs the comparison with validation, which also
     * re-checks the submit button.
     */
    override fun setAccountSelected(selected: Boolean) {
        if (selected) compareAmount(true)
    }

    init {
        // A session without a phone is reported as error code 3, and payerName is then set to
        // whatever userName already held, which is null at first.
        compositeDisposable.add(authManager
                .observeSession()
                .subscribeBy(
                        onSuccess = { user ->
                            if (user.phone == null) {
                                errorLiveDataCommands.value = LoadingError(3, null)
                            }
                            user.phone?.let { userName = PhoneNumberNormalizer.normalize(it) }
                            payerName.value = userName
                        }))

        // SelectedBankHandler receives the chosen bank from now on, for the whole life of this
        // object.
        selectedMineRelBankId.observeForeverNonNull(SelectedBankHandler(this))
        amountInput.observeForever {
            transferAmountSubject.onNext(it ?: 0.0)
        }
    }

    /**
     * amountSubscription lives outside the container, so both must be disposed here.
     */
    public override fun onCleared() {
        compositeDisposable.dispose()
        amountSubscription.dispose()
    }

    override fun reload() {
        // Nothing is sent until a bank is chosen, an account number is found and the amount is
        // positive and in range; a send already under way blocks a second one.
        if (isAmountFilled()) {
            if (sendState.value != SendState.Sending) {
                sendState.value = SendState.Sending
                mainInteractor
                        .getAccount(buildTransferRequestParams())
                        .flatMap { transferContext ->
                            val price = Price(comment.value.orEmpty(), transferAmount)
                            // The count from the account call is priced with the comment and the
                            // debounced amount to start confirmation.
                            mineRelInteractor
                                    .startConfirmation(PricedConfirmable(transferContext.count, price))
                        }
                        .subscribeBy(
                                onError = {
                                    errorLiveDataCommands.value = LoadingError(1, (it as? ServiceError)?.errorMessage)
                                    isCommissionVisible.value = false
                                    sendState.value = SendState.Idle
                                },
                                onSuccess = {
                                    resultCommands.value = ConfirmationStageEvent(it)
                                    sendState.value = SendState.Idle
                                })
                        .addTo(compositeDisposable)
            }
        }
    }

    /**
     * Builds the range as [balanceTo, balanceFrom] from the loaded state, so the amount must lie
     * between balanceTo and balanceFrom, both included. For example, with balanceTo 10 and
     * balanceFrom 1000, an amount of 500 passes and 5 fails. If either bound is missing or zero,
     * or no state is loaded, every amount fails.
     */
    fun validateTransferAmount(amountValue: Double): Boolean {
        val transferRange = mutableListOf<Double>()
        getLoadedState()?.balanceTo?.value?.toDouble()?.let { transferRange.add(it) }
        getLoadedState()?.balanceFrom?.value?.toDouble()?.let { transferRange.add(it) }
        if (transferRange.size >= 2 && transferRange[0] != 0.0 && transferRange[1] != 0.0 && (amountValue >= transferRange[0] && amountValue <= transferRange[1])) {
            return true
        }
        return false
    }

    /**
     * True while a commission check is in flight; doFinally clears it on success, error or
     * dispose.
     */
    var commissionSubscription = false

    private var commissionRequest: Disposable? = null

    fun getCommissionPrice() {
        // Removing the previous request from the container disposes it, which runs its doFinally
        // and clears the flag, so a new call replaces a check that is still pending.
        commissionRequest?.let { compositeDisposable.remove(it) }
        if (isAmountFilled() && !commissionSubscription) {
            commissionSubscription = true
            commissionRequest = mainInteractor
                    .getOperationStatus(buildTransferRequestParams())
                    .doFinally { commissionSubscription = false }
                    .subscribeBy(
                            onError = {
                                errorLiveDataCommands.value = LoadingError(1, null)
                            },
                            onSuccess = {
                                isCommissionVisible.value = it.flag.value
                                if (it.flag.value) {
                                    // A positive check keeps its title and amount as
                                    // commissionInfo, which the commission of every account then
                                    // reads.
                                    commissionInfo.value = CommissionInfo(it.title, it.account)
                                } else {
                                    // A negative check clears the commission and shows the footer
                                    // as an error with code 0.
                                    commissionInfo.value = null
                                    errorLiveDataCommands.value = LoadingError(0, it.footer)
                                }
                            })
                    .addTo(compositeDisposable)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        // Each start reloads unless a load is already under way; a finished or failed load is
        // fetched again.
        if (viewState.value != MainViewState.LoadingState) {
            viewState.value = MainViewState.LoadingState
            commonInteractor
                    .loadItems()
                    .subscribeBy(
                            onError = MainLoadErrorHandler(this),
                            onSuccess = AccountsLoadedHandler(this))
                    .addTo(compositeDisposable)
        }
        // The second list follows the same rule through actionState.
        if (actionState.value != ActionState.ActionSendingState) {
            actionState.value = ActionState.ActionSendingState
            mineRelInteractor
                    .items()
                    .subscribeBy(
                            onError = MineRelLoadErrorHandler(this),
                            onSuccess = MineRelListLoadedHandler(this))
                    .addTo(compositeDisposable)
        }
    }

    override fun selectAccount(index: Int) {
        selectedAccountIndex.value = index
    }

    /**
     * Only the account at selectedAccountIndex is touched. Its total is the last checked
     * commission plus the amount: with a commission of 15 and an amount of 1000, commissionAmount
     * becomes 1015. A new commission check starts after that, so the total shown uses the
     * commission from before this check.
     */
    override fun compareAmount(validate: Boolean) {
        if (transferAmount == 0.0) {
            return
        }
        isCommissionVisible.value = false
        getLoadedState()?.items?.value?.forEachIndexed { index, item ->
            if (selectedAccountIndex.value == index) {
                commissionAmount.value = item.commission.toDouble() + transferAmount
                getCommissionPrice()
                if (validate) {
                    if (transferAmount != 0.0) {
                        submitButtonEnabled.value = validateTransferAmount(transferAmount)
                    }
                }
                // Set even when validation is off, once a selected account was found.
                isAmountValid.value = true
            }
        }
    }

    fun getTransferItemId(): String? {
        // A null index becomes -1, which getOrNull turns into null, as it does for any index past
        // the end of the list.
        return getLoadedState()?.items?.value?.getOrNull(selectedAccountIndex.value ?: -1)?.accountNumber
    }

    fun getLoadedState(): LoadedState? = viewState.value as? LoadedState

    /**
     * userName, comment and receiverBankName go in as empty strings when unset, and the field
     * named amount carries the bank name from receiverBankName.
     */
    fun buildTransferRequestParams(): LimitParams = LimitParams(
            userName = userName.orEmpty(),
            account = account.value,
            amount = receiverBankName.value.orEmpty(),
            comment = comment.value.orEmpty(),
            transferAmount = transferAmount,
            itemId = getTransferItemId().orEmpty()
    )

    /**
     * Gate for both reload and getCommissionPrice, so neither calls the server while this is
     * false.
     */
    fun isAmountFilled(): Boolean =
            receiverBankName.value?.isNotEmpty() == true && transferAmount > 0.0 && getTransferItemId() != null && validateTransferAmount(transferAmount)

    /**
     * The screen state once accounts load; AccountsLoadedHandler fills its bounds and filters its
     * items.
     */
    class LoadedState : MainViewState.DataViewState() {
        val balanceFrom = MutableLiveData<Money>()
        val balanceTo = MutableLiveData<Money>()
        override val items = MutableLiveData<List<AccountItem>>()
    }

    /**
     * A data state of actionState that holds a list of reference items.
     */
    class BanksState : ActionState.ActionDataState() {
        val banks = MutableLiveData<List<ReferenceItem>>()
    }
}
