/*
 * Runs a transfer form between two parties: it loads products through the interactor, keeps a
 * debit and a credit ProductSelector, and fetches a fee calculation when the selections, the
 * product lists or a settled amount change. The inner FormState wires LiveData sources in its
 * init. Amount edits wait out a 1.5 s main-thread delay, then join selection and list changes in
 * one recalculation mediator. Requests pass through resultSubject with a 100 ms debounce before
 * interactor.calculate. applyCalculation turns the result into fee info, total, submit flag and
 * fee type. onSubmit creates the transfer and prepares its confirmation, reporting through effects
 * or form events.
 */
package ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import sbp.confirmation.model.ConfirmationData as TransferCalculation
import confirmation6.TemplateConfirmableDirect as CardConfirmationParams
import confirmation6.TemplateConfirmable as ConfirmationParams
import confirmation6.TemplateMode as ConfirmationReturn
import app.message.ServiceError
import zalsavex.ZalsaVexInteractor
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.NoWhenBranchMatchedException
import app.livedata.Optional
import app.livedata.SingleObserverLiveData
import money.Money
import money.CurrencyCode.Companion.defaultCurrency
import payment.forms.PaymentFormType as OperationKind
import app.card2.CardDetails as ProductCardModel
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.TwoPartyTransferView.FeeInfo
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.TwoPartyTransferView.FeeType
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.TwoPartyTransferView.TransferCardInfo as SelectorItem
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.TwoPartyTransferView.TransferState
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.TwoPartyTransferView.TransferTitle
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.TwoPartyTransferView.TransferViewEvent
import app.cashback.deposit.TransferInfoActions
import app.payment.form.OperationType
import app.payment.form.TransferFormState
import app.payment.form.TransferMode
import app.payment.form.Party as TransferProduct

/**
 * The recipientName parameter only chooses the title; the private field of the same name starts
 * null and is written by applyCalculation.
 */
class TwoPartyTransferViewModelImpl(
    val args: TransferFormState,
    recipientName: String?,
    val transferMode: TransferMode,
    val mainOperationType: OperationType,
    val interactor: ZalsaVexInteractor
) : ViewModel(), DefaultLifecycleObserver, TwoPartyTransferView, TransferInfoActions {

    /**
     * Holds the loadProducts subscription, so onCreate starts a new load only when none exists or
     * the last one is disposed.
     */
    var subscription: Disposable? = null
    /**
     * The latest calculate request; a new request replaces it, and the recalculation cancels it
     * when the pair of parties cannot be calculated.
     */
    var amountSubscription: Disposable? = null
    private var recipientName: String? = null
    /**
     * Kept equal to "the credit item is a product party" by the credit index observer;
     * remainingBalance reads it to choose own funds over balance.
     */
    var creditPartySelected: Boolean = false
    val disposables = CompositeDisposable()
    /**
     * Calculation requests; None carries nothing, but inside the 100 ms debounce window it
     * supersedes a pending Some, so that request is dropped.
     */
    val resultSubject: PublishSubject<Optional<TransferParams>> = PublishSubject.create()

    /**
     * A non-null name gives TransferTitleText with that name; otherwise the first three
     * transferMode ordinals map to the three fixed titles, and any other ordinal throws during
     * construction.
     */
    private val title: TransferTitle =
        recipientName?.let { TransferTitle.TransferTitleText(it) } ?: when (transferMode.ordinal) {
            0 -> TransferTitle.TransferTitleDefault
            1 -> TransferTitle.TransferTitleOwn
            2 -> TransferTitle.TransferTitleOther
            else -> throw NoWhenBranchMatchedException()
        }

    /**
     * Idle or an error until a TransferStateBase such as FormState is set; onCreate and the load
     * error only overwrite non-base states, so a form survives a new onCreate.
     */
    internal val state = MutableLiveData<TransferState>()
    private val loading = MutableLiveData<Boolean?>()
    /**
     * Starts empty; clearInput resets it to an empty string rather than null.
     */
    private val note = MutableLiveData("")
    /**
     * Commands for the host: product pickers, the confirmation screen and commission details.
     */
    val effects = SingleObserverLiveData<TransferCommand>()

    init {
        // Each emission of products goes to both selectors of the form (TransferListHandler), which
        // makes the first selection once.
        interactor.observeProducts().subscribeBy(onNext = TransferListHandler(this)).addTo(disposables)
    }

    override fun getNote(): MutableLiveData<String> = note

    override fun getLoading(): MutableLiveData<Boolean?> = loading

    /**
     * Does nothing while the state is not a FormState.
     */
    override fun resetProgress() {
        (state.value as? FormState)?.inProgress?.value = false
    }

    override fun getRecipientName(): String? = recipientName

    /** [TransferInfoActions]' action, which the view model implements as [resetProgress]. */
    override fun onHelpRequested() = resetProgress()

    public override fun onCleared() {
        disposables.dispose()
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Keeps an existing form; only a missing or non-form state becomes idle.
        if (state.value !is TransferState.TransferStateBase) {
            state.value = TransferState.TransferStateIdle
        }

        val current = subscription
        if (current == null || current.isDisposed) {
            // Only the error path is handled here; a non-ServiceError gives an error state with a
            // null message.
            subscription = interactor.loadProducts().subscribeBy(onError = {
                if (state.value !is TransferState.TransferStateBase) {
                    state.value = TransferState.TransferStateError((it as? ServiceError)?.errorMessage)
                }
            }).addTo(disposables)
        }
    }

    override fun getState(): LiveData<TransferState> = state

    override fun getTitle(): TransferTitle = title

    /**
     * One calculation request, built only when both parties are selected; amount is 0.0 when the
     * field is empty.
     */
    class TransferParams(
        val from: TransferProduct,
        val to: TransferProduct,
        val amount: Double
    )

    /**
     * Inner, so it reads args, interactor and mainOperationType and writes the outer recipientName
     * and subscriptions.
     */
    inner class FormState : TransferState.TransferStateBase() {
        /**
         * Set by onCvvChanged and onCardDateChanged and passed as they are to createTransfer.
         */
        var cvv: String? = null
        var cardDate: String? = null
        /**
         * The latest result, or null after applyCalculation(null); onSubmit and
         * onCommissionDetailsClick read it.
         */
        var calculation: TransferCalculation? = null
        var processed: Boolean = false
        /**
         * Emits once the amount has stayed unchanged for the delay of amountDebounce.
         */
        val amountSettled = MutableLiveData<Unit>()
        /**
         * Starts at args.initialAmount; null whenever the typed text is not a number.
         */
        override val amount = MutableLiveData<Double?>(args.initialAmount)
        /**
         * The amount alone while a calculation is pending, then amount plus commission when the
         * result carries one.
         */
        override val totalAmount = MutableLiveData<Double>()
        override val submitEnabled = MutableLiveData<Boolean>()
        override val inProgress = MutableLiveData(false)
        override val feeType = MutableLiveData<FeeType>()
        override val events = SingleObserverLiveData<TransferViewEvent>()
        /**
         * 0.0 when there is no commission, so the balance formulas subtract nothing.
         */
        val commissionAmount = MutableLiveData(0.0)
        /** Whether the form shows a commission: card-to-card transfers with a card party, as the list handler sets it. */
        override val commission = MutableLiveData<Boolean?>()
        /** Whether the first list has been received and the initial selection made. */
        var submitted: Boolean = false
        /** The debit and the credit side's selectors, as the list handler takes them. */
        val products: Pair<ProductSelector, ProductSelector>
            get() = Pair(debitSelector, creditSelector)

        override val currency = MutableLiveData<String>()
        override val feeDescription = MutableLiveData<String?>()
        override val feeInfo = MutableLiveData<FeeInfo?>()
        /**
         * False only for Card2Card and Replenish modes.
         */
        override val reversible: Boolean =
            transferMode != TransferMode.Card2Card && transferMode != TransferMode.Replenish
        override val swapAvailable = MutableLiveData<Boolean>()
        val ownDebitAvailable = MutableLiveData<Boolean>()
        override val expanded = MutableLiveData(false)
        /**
         * Read once from interactor.isTemplate when the form is created.
         */
        override val optionAvailable = MutableLiveData(interactor.isTemplate())
        override val debitSelector: ProductSelector
        override val creditSelector: ProductSelector
        val amountDebounce: DelayedRunnable

        init {
            // Only the latest request within the debounce window is calculated
            resultSubject.debounce(100L, TimeUnit.MILLISECONDS, Schedulers.from { Handler(Looper.getMainLooper()).post(it) }).subscribe { optional ->
                val params = optional.orNull()
                if (params != null) {
                    // Failure hides the fee line; success goes through applyCalculation like any
                    // other result.
                    amountSubscription = interactor.calculate(params.from, params.to, params.amount)
                        .subscribeBy(
                            onError = { feeInfo.value = FeeInfo.Hidden },
                            onSuccess = { applyCalculation(it) }
                        )
                        .addTo(disposables)
                }
            }

            // Remaining funds after the transfer: funds minus amount minus commission, e.g.
            // balance 1000, amount 300, commission 15 gives 685. Null for a zero amount or missing
            // funds.
            val remainingBalance: (TransferProduct.ProductParty, Double, Double, TransferParty) -> Double? =
                { ownProduct, amountValue, commissionValue, party ->
                    if (amountValue != 0.0) {
                        val model = ownProduct.model
                        // Own card funds are used for the deposit side when the credit side is an own product
                        val funds = if (party == TransferParty.DepositParty && model is ProductCardModel &&
                            model.cardDirection == 3 && creditPartySelected
                        ) {
                            // Own funds only on the DepositParty side, for a ProductCardModel with
                            // cardDirection 3, and only while creditPartySelected is true.
                            model.ownFunds
                        } else {
                            model.balance
                        }
                        funds?.let { it.amount - amountValue - commissionValue }
                    } else {
                        null
                    }
                }

            // One mediator per product, recomputed on amount or commission changes; while either
            // is null it keeps its last value.
            val debitBalance: (TransferProduct.ProductParty) -> LiveData<Double?> = { ownProduct ->
                val result = MediatorLiveData<Double?>()
                val update = {
                    val amountValue = amount.value
                    val commissionValue = commissionAmount.value
                    if (amountValue != null && commissionValue != null) {
                        result.value = remainingBalance(
                            ownProduct, amountValue, commissionValue, TransferParty.DepositParty
                        )
                    }
                }
                result.addSource(amount) { update() }
                result.addSource(commissionAmount) { update() }
                update()
                result
            }
            // Picking a debit product asks the host through effects, handing over the
            // resultHandler that receives the choice.
            debitSelector = ProductSelector(OperationType.Debit, interactor, { resultHandler ->
                effects.value = TransferCommand.SelectProduct(OperationType.Debit, resultHandler)
            }, debitBalance)

            // Needs debitSelector already built, because it captures its selectedIndex; that is
            // why the credit selector is created second.
            val creditBalance: (TransferProduct.ProductParty) -> LiveData<Double?> = { ownProduct ->
                val debitIndex = debitSelector.selectedIndex
                val result = MediatorLiveData<Double?>()
                val update: () -> Unit = update@{
                    val amountValue = amount.value ?: return@update
                    val commissionValue = commissionAmount.value ?: return@update
                    // Nothing is shown until a debit item is selected.
                    if (debitIndex.value == null) return@update
                    // A product-party debit item whose remaining funds are null or below zero
                    // blanks the credit figure. Otherwise it shows credit balance plus amount:
                    // credit 500, amount 300 gives 800; debit 200, amount 300 gives -100, so null.
                    result.value = run balance@{
                        val item = debitSelector.selectedItem()
                        if (item is SelectorItem.TransferCardInfoParty) {
                            val left = remainingBalance(
                                item.product, amountValue, commissionValue, TransferParty.CreditParty
                            )
                            if (left == null || left < 0.0) {
                                return@balance null
                            }
                        }
                        if (amountValue != 0.0) ownProduct.model.balance.amount + amountValue else null
                    }
                }
                result.addSource(amount) { update() }
                result.addSource(commissionAmount) { update() }
                result.addSource(debitIndex) { update() }
                update()
                result
            }
            creditSelector = ProductSelector(OperationType.Credit, interactor, { resultHandler ->
                effects.value = TransferCommand.SelectProduct(OperationType.Credit, resultHandler)
            }, creditBalance)

            val creditIndex = creditSelector.selectedIndex
            // observeForever delivers the current index at once, so the flag is set before the
            // first recalculation.
            creditIndex.observeForever {
                creditPartySelected = creditSelector.selectedItem() is SelectorItem.TransferCardInfoParty
            }

            // The debit item shows own funds in place of balance under the same card condition as
            // remainingBalance, checked against the credit selector directly; either index change
            // recomputes it.
            debitSelector.balanceSource = { ownProduct ->
                val result = MediatorLiveData<Money?>()
                val update = {
                    val model = ownProduct.model
                    result.value = if (model is ProductCardModel &&
                        creditSelector.selectedItem() is SelectorItem.TransferCardInfoParty && model.cardDirection == 3
                    ) {
                        model.ownFunds
                    } else {
                        model.balance
                    }
                }
                result.addSource(debitSelector.selectedIndex) { update() }
                result.addSource(creditSelector.selectedIndex) { update() }
                update()
                result
            }
            // The credit item always shows its plain balance, emitted again on either index
            // change.
            creditSelector.balanceSource = { ownProduct ->
                val result = MediatorLiveData<Money?>()
                result.addSource(creditSelector.selectedIndex) { result.value = ownProduct.model.balance }
                result.addSource(debitSelector.selectedIndex) { result.value = ownProduct.model.balance }
                result.value = ownProduct.model.balance
                result
            }

            amountDebounce = DelayedRunnable { amountSettled.value = Unit }
            // Skips emissions equal to the last amount; observeForever's first delivery repeats
            // the initial value, so no delay is posted at start.
            var lastAmount = amount.value
            amount.observeForever { value ->
                if (value != lastAmount) {
                    lastAmount = value
                    // Restart the delay so only a settled amount triggers a recalculation
                    amountDebounce.handler.removeCallbacks(amountDebounce)
                    amountDebounce.handler.postDelayed(amountDebounce, amountDebounce.delayMillis)
                    // Reset in run; the handler calls above do not read it.
                    amountDebounce.posted = true
                }
            }

            val debitIndex = debitSelector.selectedIndex
            // Any selection, list or settled amount change triggers the same recalculation; the
            // initial value makes it run once at registration.
            val recalculation = MediatorLiveData<Unit>()
            recalculation.addSource(debitIndex) { recalculation.value = Unit }
            recalculation.addSource(creditIndex) { recalculation.value = Unit }
            recalculation.addSource(amountSettled) { recalculation.value = Unit }
            recalculation.addSource(debitSelector.items) { recalculation.value = Unit }
            recalculation.addSource(creditSelector.items) { recalculation.value = Unit }
            recalculation.value = Unit
            recalculation.observeForever {
                val from = debitSelector.selectedProduct()
                val to = creditSelector.selectedProduct()
                if (from != null && to != null) {
                    // Only results 1, 2 and 3 change anything; any other value leaves the form as
                    // it was.
                    when (interactor.comparePartyPriority(from, to)) {
                        1 -> {
                            // Clears the previous result, cancels a request in flight and
                            // supersedes a debounced one, then recomputes the submit flag from
                            // selection and amount.
                            applyCalculation(null)
                            amountSubscription?.dispose()
                            resultSubject.onNext(Optional.None)
                            updateSubmitEnabled()
                            feeInfo.value = FeeInfo.Forbidden
                        }
                        2 -> {
                            // Same as the case above except for the fee line shown.
                            applyCalculation(null)
                            amountSubscription?.dispose()
                            resultSubject.onNext(Optional.None)
                            updateSubmitEnabled()
                            feeInfo.value = FeeInfo.NotAvailable
                        }
                        3 -> {
                            // Resets the note flag, so the note is not sent until the flag is set
                            // true again.
                            loading.value = null
                            applyCalculation(null)
                            amountSubscription?.let {
                                it.dispose()
                                // Also removed from the composite, so repeated recalculations do
                                // not accumulate disposed entries.
                                disposables.remove(it)
                            }
                            amountSubscription = null
                            // Submit stays off until applyCalculation enables it from the result.
                            submitEnabled.value = false
                            feeDescription.value = null
                            val debitProduct = debitSelector.selectedProduct()
                            val creditProduct = creditSelector.selectedProduct()
                            // An empty amount is calculated as 0.0, and the total shows the amount
                            // alone until the result arrives.
                            val amountValue = amount.value ?: 0.0
                            totalAmount.value = amountValue
                            if (debitProduct != null && creditProduct != null) {
                                if (debitProduct is TransferProduct.CardParty) {
                                    val card = debitProduct.card
                                    // An external card without expiry or number cannot be calculated
                                    if (card.expiry.isNullOrEmpty() || card.cardInfo.number.isEmpty()) {
                                        feeInfo.value = FeeInfo.Hidden
                                        resultSubject.onNext(Optional.None)
                                        // Leaves the observer without sending a request; the None
                                        // drops any pending one.
                                        return@observeForever
                                    }
                                }
                                feeInfo.value = FeeInfo.Loading
                                resultSubject.onNext(
                                    Optional.Some(TransferParams(debitProduct, creditProduct, amountValue))
                                )
                            } else {
                                feeInfo.value = FeeInfo.Hidden
                                resultSubject.onNext(Optional.None)
                            }
                        }
                    }
                } else {
                    // With a side unselected only the submit flag is recomputed, which makes it
                    // false.
                    updateSubmitEnabled()
                }
            }

            // The selector of mainOperationType leads; the other takes it as counterpart and
            // follows its choice.
            val selectors = orderedSelectors()
            val first = selectors[0]
            val second = selectors[1]
            // Currency follows the leading product's balance. The other side's list is rebuilt for
            // the new counterpart; if it then shows an empty item while having items, the last is
            // chosen, e.g. 3 items gives index 2.
            first.selectedIndex.observeForever {
                (first.selectedProduct() as? TransferProduct.ProductParty)?.let {
                    currency.value = it.model.balance.currency.symbol
                }
                second.counterpart = first.selectedProduct()
                second.refreshItems()
                if (second.selectedItem() is SelectorItem.TransferCardInfoEmpty && second.currentItems.isNotEmpty()) {
                    second.selectedIndex.value = second.currentItems.size - 1
                }
            }
            // The trailing side sets the currency only when the leading side is not a product
            // party, falling back to the default currency.
            second.selectedIndex.observeForever {
                if (first.selectedProduct() !is TransferProduct.ProductParty) {
                    val product = second.selectedProduct()
                    if (product is TransferProduct.ProductParty) {
                        currency.value = product.model.balance.currency.symbol
                    } else {
                        currency.value = defaultCurrency().symbol
                    }
                }
            }

            val selection = MediatorLiveData<Unit>()
            selection.addSource(debitIndex) { selection.value = Unit }
            selection.addSource(creditIndex) { selection.value = Unit }
            selection.value = Unit
            // Own-debit and swap availability are recomputed on every index change; swap asks the
            // interactor only when both parties exist.
            selection.observeForever {
                val from = debitSelector.selectedProduct()
                val to = creditSelector.selectedProduct()
                val hasItems = debitSelector.currentItems.isNotEmpty() && creditSelector.currentItems.isNotEmpty()
                ownDebitAvailable.value = hasItems && from is TransferProduct.ProductParty
                swapAvailable.value = from != null && to != null && interactor.isSwapAvailable(from, to)
            }
        }

        // The form under the names of the view's contract (TwoPartyTransferViewModel), over the
        // state above.
        /** Whether the note is sent with the transfer (the view model's [getLoading]). */
        override val loading: MutableLiveData<Boolean?>
            get() = this@TwoPartyTransferViewModelImpl.loading
        /** The recipient's name as the form started with it. */
        override val recipientName = MutableLiveData<String?>(this@TwoPartyTransferViewModelImpl.recipientName)
        override val bankName = MutableLiveData<String?>()
        /** Follows [submitEnabled]. */
        override val canTransfer = MediatorLiveData<Boolean?>().apply { addSource(submitEnabled) { value = it } }
        /** The fees known per amount. */
        override val feesEnabled = MutableLiveData<MutableMap<Money?, Fee?>>(mutableMapOf())
        /** Follows [feeInfo] once a fee line is set. */
        override val feeState = MediatorLiveData<FeeState>().apply {
            // Null fee info is not forwarded, so feeState keeps the last fee line after
            // applyCalculation(null).
            addSource(feeInfo) { info -> if (info != null) value = info }
        }
        override val balance = MutableLiveData<Money?>()
        override val sender = SingleObserverLiveData<TransferProduct?>()
        /** Follows [events]. */
        override val warning = MediatorLiveData<TransferViewEvent?>().apply { addSource(events) { value = it } }

        /** The amount typed, or none when it is not a number. */
        override fun setAmount(amount: String) {
            this.amount.value = amount.toDoubleOrNull()
        }

        override fun setComment(comment: String) {
            note.value = comment
        }

        override fun onNext() = onSubmit()

        /** Clears the amount and the note. */
        override fun clearInput() {
            amount.value = null
            note.value = ""
        }

        override fun isValid(): Boolean = submitEnabled.value == true

        /**
         * Returns silently without both parties or an amount. For a pair with priority 3 a
         * calculation is required, and a CVV of other than three characters is requested when the
         * result demands one.
         */
        override fun onSubmit() {
            val from = debitSelector.selectedProduct() ?: return
            val to = creditSelector.selectedProduct() ?: return
            val amountValue = amount.value ?: return
            if (interactor.comparePartyPriority(from, to) == 3) {
                val current = calculation ?: return
                val flags = current.flags
                if (flags.cvvRequired) {
                    if (cvv?.length != 3) {
                        // The number shown with the request: the product card number, the external
                        // card number, or the last four characters of the account number.
                        val number = when (from) {
                            is TransferProduct.ProductParty -> (from.model as ProductCardModel).cardNumber
                            is TransferProduct.CardParty -> from.card.cardInfo.number
                            is TransferProduct.AccountParty -> from.account.number.takeLast(4)
                        }
                        events.value = TransferViewEvent.RequestCvv(number, flags.cvvHint)
                        return
                    }
                }
            }
            // Without a calculation, as after priority 1 or 2, the transfer is sent as
            // TRANSFER_OWN.
            val operation = calculation?.operation ?: OperationKind.TRANSFER_OWN
            // Turned off again only by an error below or by resetProgress.
            inProgress.value = true
            // The note is sent only while the note flag is true; otherwise null.
            interactor.createTransfer(
                operation, from, to, amountValue, cvv, cardDate,
                if (loading.value == true) note.value else null
            )
                .flatMap { id: Int ->
                    val internalAccount = (to as? TransferProduct.AccountParty)?.isInternal ?: true
                    // Non-C2C operations return to args.returnScreen. C2C uses card parameters and
                    // returns there only when the result asks for card confirmation and the
                    // account is internal; otherwise it uses Default.
                    val params: ConfirmationParams = if (operation != OperationKind.C2C) {
                        ConfirmationParams(id, ConfirmationReturn.To(args.returnScreen))
                    } else {
                        val cardConfirmation = calculation?.flags?.cardConfirmation == true
                        if (cardConfirmation && internalAccount) {
                            CardConfirmationParams(id, ConfirmationReturn.To(args.returnScreen))
                        } else {
                            CardConfirmationParams(id, ConfirmationReturn.Default)
                        }
                    }
                    interactor.prepareConfirmation(params)
                }
                .subscribeBy(
                    onError = { error ->
                        inProgress.value = false
                        val message = (error as? ServiceError)?.errorMessage
                        events.value = if (message == null) {
                            // A non-ServiceError or a missing message gives the generic error
                            // event.
                            TransferViewEvent.Error
                        } else {
                            TransferViewEvent.Message(message)
                        }
                    },
                    onSuccess = { effects.value = TransferCommand.OpenConfirmation(it) }
                )
                .addTo(disposables)
        }

        fun updateSubmitEnabled() {
            // Both sides selected and an amount above zero; an empty amount counts as 0.0 and
            // disables submit.
            submitEnabled.value = if (debitSelector.selectedProduct() != null && creditSelector.selectedProduct() != null) {
                (amount.value ?: 0.0) > 0.0
            } else {
                false
            }
        }

        fun orderedSelectors(): List<ProductSelector> =
            if (mainOperationType == OperationType.Debit) {
                listOf(debitSelector, creditSelector)
            } else {
                listOf(creditSelector, debitSelector)
            }

        /** Applies a calculation that has come ([applyCalculation]), as the result handler calls it. */
        fun applyDetails(result: TransferCalculation) = applyCalculation(result)

        /**
         * Null clears the result and fee line and zeroes the commission; a result either hides the
         * fee line (not available) or shows it, then sets submit, description and fee type from
         * its flags.
         */
        fun applyCalculation(result: TransferCalculation?) {
            calculation = result
            // Written before the fee line, so the balance mediators see the new commission at
            // once.
            commissionAmount.value = result?.commission?.amount ?: 0.0
            val current = calculation
            if (current == null) {
                feeInfo.value = null
            } else {
                val flags = current.flags
                if (!flags.available) {
                    feeInfo.value = FeeInfo.Hidden
                } else {
                    val amountValue = amount.value ?: 0.0
                    // Only when a commission is present: amount 300 plus commission 15 gives 315.
                    current.commission?.let { totalAmount.value = it.amount + amountValue }
                    // Null when the result carries no color.
                    val color = current.color?.let { Color.parseColor(it) }
                    feeInfo.value = FeeInfo.Shown(current.commissionText, color, current.commissionHint)
                    if (flags.showNotice) {
                        events.value = TransferViewEvent.Notice
                    }
                }
                // A server message is raised whether or not the transfer is available.
                current.message?.let { events.value = TransferViewEvent.Message(it) }
                // An unavailable result disables submit even when amount and selections are valid.
                submitEnabled.value = flags.available
                feeDescription.value = current.description
            }
            val latest = calculation
            // Fee type is set only for available results. Card2Card needs a positive fee and a
            // product-party debit item for WithFee; Replenish needs only a positive fee; other
            // modes leave it unchanged.
            if (latest != null && latest.flags.available) {
                val fee = latest.commission?.amount ?: 0.0
                val item = debitSelector.selectedItem()
                // The own debit item's account number, which the SBP link starts on; null without one.
                this@TwoPartyTransferViewModelImpl.recipientName = (item as? SelectorItem.TransferCardInfoParty)?.product?.model?.category?.number
                if (args.transferMode == TransferMode.Card2Card) {
                    feeType.value = if (fee > 0.0 && debitSelector.selectedItem() is SelectorItem.TransferCardInfoParty) {
                        FeeType.WithFee
                    } else {
                        FeeType.NoFee
                    }
                } else if (args.transferMode == TransferMode.Replenish) {
                    feeType.value = if (fee > 0.0) FeeType.WithFee else FeeType.NoFee
                }
            }
        }

        override fun onCommissionDetailsClick() {
            // Needs a calculation with details and a non-null amount; the pair is passed second
            // member first.
            val details = calculation!!.details!!
            effects.value = TransferCommand.ShowCommissionDetails(details.second, details.first, amount.value!!)
        }

        override fun onCvvChanged(cvv: String) {
            this.cvv = cvv
        }

        override fun onCardDateChanged(cardDate: String) {
            this.cardDate = cardDate
        }
    }

    /**
     * Runs its action on the main looper after a fixed 1500 ms; run clears posted and removes any
     * queued copy of itself before acting.
     */
    class DelayedRunnable(val action: () -> Unit) : Runnable {
        var posted = false
        val handler = Handler(Looper.getMainLooper())
        val delayMillis = 1500L

        override fun run() {
            posted = false
            handler.removeCallbacks(this)
            action.invoke()
        }
    }

    /**
     * The side remainingBalance computes for; only DepositParty may use a card's own funds.
     */
    enum class TransferParty {
        DepositParty,
        CreditParty
    }
}
