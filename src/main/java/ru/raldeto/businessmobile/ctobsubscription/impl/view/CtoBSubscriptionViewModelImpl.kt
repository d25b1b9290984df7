/*
 * Drives a screen that loads payment or subscription details, lets the user pick a debit account
 * and fill in a name and amounts, then submits one request. Details come either straight from args
 * or from a fetch keyed by args.data. applyData spreads the loaded LimitInfo over many LiveData
 * fields and keeps it in a LoadedState, which later reads reach through getLoadedState. Field
 * edits, the router amount (passed through a BehaviorSubject), isConfirmed and isAgreed all lead
 * back to checkIfWeCanSend, which sets canSend for each ProductType. onConfirmClicked acts only
 * when canSend is not false, builds a RequestModel from the loaded state and reports progress
 * through actionState.
 */
package ru.raldeto.businessmobile.ctobsubscription.impl.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.conversion.ConversionAccount
import app.limits.model.TransferSettings.ConsentNeeded
import app.forms.FieldError
import app.forms.NonZeroDoubleField
import app.forms.TrimmedStringField
import app.forms.ValidationUtils
import app.creditdetails.source.CreditSource
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.limits.model.AccountItem
import app.limits.model.LimitInfo
import app.limits.model.ProductType
import app.limits.model.TransferAccounts
import app.livedata.DistinctLiveData
import app.livedata.SingleObserverLiveData
import entry.model.AmountRange
import app.message.ServiceError
import app.payment.MimeNexSource
import app.payment.TypedPayload
import payment.forms.PaymentFormType
import app.payments.PaymentAction
import app.payments.RequestModel
import app.torsafen.ioMainObservable
import resultstate.Result
import subscription.SelectionCallback
import subscription.SubscriptionViewModel

/**
 * Also a DefaultLifecycleObserver: onCreate starts loading, so the instance must be added to a
 * lifecycle before any details appear.
 */
class CtoBSubscriptionViewModelImpl(
    private val interactor: CreditSource,
    private val sbpQrInteractor: MimeNexSource,
    private val args: TypedPayload,
) : ViewModel(), SubscriptionViewModel, DefaultLifecycleObserver {

    /**
     * Holds the fetch started in onCreate and every request from onCreate and onConfirmClicked; it
     * is disposed in onCleared.
     */
    private val compositeDisposable = io.reactivex.rxjava3.disposables.CompositeDisposable()
    override val state = MutableLiveData<CtoBSubscriptionViewState>()

    /**
     * Empty marks a request in flight, then Loaded or Failed; it starts with no value, so the
     * first confirm is allowed.
     */
    private val actionState: MutableLiveData<CtobSubscriptionState> = MutableLiveData()
    override fun observeVisibility() = actionState

    private val navigationEvents = SingleObserverLiveData<FragmentCommand>()
    override fun observeContent() = navigationEvents

    private val items = MutableLiveData<List<AccountItem>?>()
    override fun observeButtonState() = items

    /**
     * Starts at 0, the first account; validateAmount and the request index accounts with it, and
     * setStep changes it without re-running checkIfWeCanSend.
     */
    private val selectedIndex = MutableLiveData(0)
    override fun setStep(value: Int) = selectedIndex.setValue(value)

    private val subscriptionType = MutableLiveData<ProductType>()
    override fun observeSubtitle() = subscriptionType

    private val subtitle = MutableLiveData<String>()
    override fun observeError() = subtitle

    private val description = MutableLiveData<String>()
    override fun observeActions() = description

    private val hint = MutableLiveData<String>()
    override fun observeFooter() = hint

    private val purpose = MutableLiveData<String>()
    override fun observeProgress() = purpose

    /**
     * Starts false and is observed in init; it is handed out as MutableLiveData, so the view can
     * write it.
     */
    private val isConfirmed = MutableLiveData<Boolean>(false)
    override fun observeBusy() = isConfirmed

    /**
     * The gate for onConfirmClicked; it starts false and is lowered at once by the field
     * validators and by each new amount.
     */
    private val canSend = MutableLiveData<Boolean>(false)
    override fun observeEmpty() = canSend
    override fun observeIcon() = isAmountValid
    override fun observeHint() = isInRange
    override fun observeReady() = isAgreed
    override fun observeSnack() = comment
    override fun observeLoading() = isSubscribed
    override fun observeFormValid() = isFormValid

    override val sumInputEnabled = MutableLiveData(false)

    override val sumInputActive = MutableLiveData(false)

    private val limits = MutableLiveData<TransferAccounts>()
    override fun observeDialog(): MutableLiveData<TransferAccounts> = limits

    /**
     * Its value is sent as subscriptionName. Checks re-run only for a non-empty value, and a null
     * value also clears canSend.
     */
    private val phoneInput: TrimmedStringField = object : TrimmedStringField() {
        override fun validate(value: String?): FieldError? {
            if (value == null) canSend.setValue(false)
            return ValidationUtils.checkNotBlank(value)
        }

        override fun onValueChanged(value: String?, isValid: Boolean) {
            if ((value?.length ?: 0) > 0) checkIfWeCanSend()
        }
    }
    override val subscriptionState: TrimmedStringField get() = phoneInput

    /**
     * Its value is sent as limitAmount and bounded by limits: transferTo is the floor (0 when
     * unset) and transferFrom the ceiling (Double.MAX_VALUE when unset). With limits 100..5000, a
     * value of 50 gives OutOfRangeError and clears canSend, while 200 re-runs checkIfWeCanSend and
     * then the not-null check.
     */
    private val amountInput: NonZeroDoubleField = object : NonZeroDoubleField() {
        override fun onValueChanged(value: Double?, isValid: Boolean) {
            if ((value ?: 0.0) > 0.0) checkIfWeCanSend()
        }

        override fun validate(value: Double?): FieldError? {
            if (value == null) canSend.setValue(false)
            var newValue = value ?: 0.0
            var transferTo: Double = 0.0
            transferTo = limits.value?.transferTo?.toDouble() ?: transferTo
            var transferFrom: Double = Double.MAX_VALUE
            transferFrom = limits.value?.transferFrom?.toDouble() ?: transferFrom

            // A null value counts as 0.0, so with a positive floor it fails here as out of range
            // before checkNotNull is reached; with no limits, 0.0 passes on to checkNotNull.
            if (newValue > transferFrom || newValue < transferTo) {
                canSend.setValue(false)
                return FieldError.OutOfRangeError
            }
            checkIfWeCanSend()
            return ValidationUtils.checkNotNull(value)
        }
    }
    override val resources: NonZeroDoubleField get() = amountInput

    /**
     * The payment amount; init forwards every change to paymentAmountSubject, with null turned
     * into 0.0, and applyData seeds it from period.amount.
     */
    override val router = DistinctLiveData(0.0)
    /**
     * Written only by the amountSubscription subscriber, not by router itself; validateAmount and
     * the request read this copy.
     */
    private var paymentAmount: Double = 0.0

    private val isAmountValid = MutableLiveData<Boolean>()

    private val isInRange = MutableLiveData<Boolean>()

    // True only when both the balance check and the range check have passed
    private val isFormValid = MediatorLiveData<Boolean>().apply {
        // Both sources start with no value, so this first check sets nothing and isFormValid stays
        // empty until both have been written.
        var result = isAmountValid.value
        if (result != null) {
            result = isInRange.value
            if (result != null) {
                setValue((isAmountValid.value ?: false) && (isInRange.value ?: false))
            }
        }
        // Each source recomputes only once the other has a value; isInRange is written only in the
        // PaymentOpenAmount branch with a nonzero amount, so for other types this stays empty.
        addSource(isAmountValid) { isAmountValid ->
            val isInRange = isInRange.value
            if (isAmountValid != null && isInRange != null) {
                val isRangeResult = isAmountValid as Boolean && isInRange
                setValue(isRangeResult)
            }
        }
        addSource(isInRange) { isInRange ->
            val isAmountValid = isAmountValid.value
            if (isInRange != null && isAmountValid != null) {
                val isRangeResult = isAmountValid && isInRange as Boolean
                setValue(isRangeResult)
            }
        }
    }

    private val paymentAmountSubject = io.reactivex.rxjava3.subjects.BehaviorSubject.create<Double>()
    /**
     * Declared after the subject so that the subject exists when this runs; each amount clears
     * canSend, stores paymentAmount, then re-runs the checks. It is disposed on its own in
     * onCleared.
     */
    private val amountSubscription: io.reactivex.rxjava3.disposables.Disposable = paymentAmountSubject
        .ioMainObservable()
        .subscribe {
            canSend.setValue(false)
            paymentAmount = it
            checkIfWeCanSend()
        }

    private val commission = MutableLiveData<TransferAccounts>()
    override fun observeTitle(): MutableLiveData<TransferAccounts> = commission

    // 1: out of range with enough funds, 2: in range without enough funds, 3: both checks failed
    override val currentStep: Int
        get() {
            if (isInRange.value == false && isAmountValid.value == true) {
                return 1
            } else if (isInRange.value == true && isAmountValid.value == false) {
                return 2
            } else if (isInRange.value == false && isAmountValid.value == false) {
                return 3
            }
            // Also reached when both checks passed or either one has no value yet; for example,
            // isInRange empty with isAmountValid false gives 4.
            return 4
        }


    private val isSubscribed = MutableLiveData<Boolean>()

    override val subscriptionEnabled: MutableLiveData<Boolean> get() = isSubscribed
    private val isAgreed = MutableLiveData<Boolean>()
    private val comment = MutableLiveData<String>()

    private val info = MutableLiveData<String>()

    override val errorMessage: LiveData<String> = SingleObserverLiveData<String>()

    /**
     * Follows commission, which applyData fills from type.amountRange; autoWriteOffLimits below
     * follows limits, filled from subscriptionLimitRange.
     */
    override val sumLimits: LiveData<AmountRange?> = MediatorLiveData<AmountRange?>().apply {
        addSource(commission) { value = toRange(it) }
    }

    override val autoWriteOffLimits: LiveData<AmountRange?> = MediatorLiveData<AmountRange?>().apply {
        addSource(limits) { value = toRange(it) }
    }

    /** A range with both ends given: transferTo is its lower end, transferFrom its upper (as the checks read them). */
    private fun toRange(accounts: TransferAccounts?): AmountRange? {
        // Either end missing gives null; for example, transferTo 10 with transferFrom null yields
        // no range.
        val min = accounts?.transferTo ?: return null
        val max = accounts.transferFrom ?: return null
        return AmountRange(min, max)
    }

    /**
     * These observers stay for the life of the view model, so any write to these values re-runs
     * the checks; a subscriptionType change only toggles the sum flags, and applyData runs the
     * check itself.
     */
    init {
        // The sum is typed in only for an open amount, and shown for every kind that pays: the screen's
        // isOpenSum (the amount input's enabled state) and isPayable rules.
        subscriptionType.observeForever {
            sumInputEnabled.value = it == ProductType.PaymentOpenAmount
            sumInputActive.value = it == ProductType.PaymentOpenAmount || it == ProductType.Payment ||
                it == ProductType.SubscriptionWithPayment
        }
        isConfirmed.observeForever {
            checkIfWeCanSend()
        }
        router.observeForever {
            // A null amount becomes 0.0, which validateAmount treats as no amount entered.
            paymentAmountSubject.onNext(it ?: 0.0)
        }
        isAgreed.observeForever {
            checkIfWeCanSend()
        }
    }

    override fun onBackPressed() {
        // info holds the redirectUrl from applyData, so before loading this opens with null.
        navigationEvents.setValue(FragmentCommand.OpenLink(info.value))
    }

    override fun onConfirmClicked() {
        if (canSend.value == false) return
        // SBP_SUBSCRIPTION maps to Subscribe and SBP_C2B_PAY to MakePayment; any other status, or
        // no loaded state, gives null and nothing is sent.
        val action = getLoadedState()?.data?.value?.status?.let {
            when (it) {
                PaymentFormType.SBP_SUBSCRIPTION -> PaymentAction.Subscribe
                PaymentFormType.SBP_C2B_PAY -> PaymentAction.MakePayment
                else -> null
            }

        }
        // Setting Empty before the call makes further taps do nothing until Loaded or Failed
        // replaces it.
        if (actionState.value != CtobSubscriptionState.Empty && action != null) {
            actionState.setValue(CtobSubscriptionState.Empty)
            val isSubscribed = isSubscribed.value ?: false
            // A null selectedIndex becomes -1, so getOrNull yields no account number. When consent
            // is required, subscribeEnabled is the user's isAgreed; otherwise it is the loaded
            // period's flag.
            val model = RequestModel(
                idempotentKey = getLoadedState()?.data?.value?.period?.idempotentKey,
                debitAccountNumber = getLoadedState()?.data?.value?.type?.accounts?.getOrNull(
                    selectedIndex.value ?: -1
                )?.accountNumber,
                amount = paymentAmount,
                type = getLoadedState()?.data?.value?.status,
                scenario = getLoadedState()?.data?.value?.period?.type,
                qrcId = getLoadedState()?.data?.value?.period?.qrcId,
                brandName = getLoadedState()?.data?.value?.period?.brandName,
                paymentPurpose = getLoadedState()?.data?.value?.period?.paymentPurpose,
                redirectUrl = getLoadedState()?.data?.value?.period?.redirectUrl,
                subscriptionPurpose = getLoadedState()?.data?.value?.period?.subscriptionPurpose,
                subscriptionName = phoneInput.getValue(),
                limitAmount = amountInput.getValue(),
                legalName = getLoadedState()?.data?.value?.period?.legalName,
                subscribeEnabled = if (isSubscribed) isAgreed.value else getLoadedState()?.data?.value?.period?.subscribeEnabled
            )
            // Passes the consent flag and the tariffUrl held in comment, as an empty string when
            // null, alongside the action and model.
            val disposable = interactor.fetchCredit(
                isSubscribed, ConversionAccount(arrayListOf(comment.value ?: "")),

                action, model)
                .subscribeBy({
                    // Errors that are not ServiceError report Failed(null).
                    val error = (it as? ServiceError)?.errorMessage
                    actionState.setValue(CtobSubscriptionState.Failed(error))
                }, {
                    actionState.setValue(CtobSubscriptionState.Loaded(it))
                })

            compositeDisposable.add(disposable)
        }
    }

    fun isPaymentAvailable(): Boolean {
        // True when no consent is needed, or when it is needed and agreed. Before applyData sets
        // isSubscribed it is false; with isSubscribed true and isAgreed unset it is also false.
        return (isSubscribed.value == true && isAgreed.value == true) || isSubscribed.value == false
    }

    /**
     * Returns false and leaves isAmountValid untouched when paymentAmount is 0, no accounts are
     * loaded or selectedIndex is past the list. For the selected account, accountType 2 skips the
     * balance check; otherwise the balance (null as 0) must cover the amount, so a balance of 1500
     * against 2000 sets isAmountValid false. The result is also ANDed with isPaymentAvailable.
     */
    fun validateAmount(): Boolean {
        val isField = isPaymentAvailable()
        var isEnough = true
        if (paymentAmount != 0.0) {
            val accounts = getLoadedState()?.data?.value?.type?.accounts
            if (accounts != null) {
                for ((index, value) in accounts.withIndex()) {
                    if (selectedIndex.value != null && selectedIndex.value == index) {
                        val type = value.accountType
                        if (type == 2) {
                            isAmountValid.setValue(true)
                            return isEnough && isField
                        } else {
                            isEnough = (value.account?.toDouble() ?: 0.0) >= paymentAmount
                        }
                        isAmountValid.setValue(isEnough)
                        return isEnough && isField
                    }
                }

            }
        }
        // No amount entered or no selected account found
        return false
    }

    public override fun onCleared() {
        // Both the request container and the separate amount subscription must be disposed, since
        // the subscriber writes LiveData.
        compositeDisposable.dispose()
        amountSubscription.dispose()
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Type codes: 1 a link and 3 a scanned code (the data to fetch), 2 the details already loaded.
        when (args.type) {
            // For these codes a null args.data returns with state unchanged; otherwise Blank is
            // shown while the fetch runs, and its outcome goes to handlers given this view model.
            // Codes not listed do nothing.
            1, 3 -> {
                val data = args.data ?: return
                state.setValue(CtoBSubscriptionViewState.Blank)
                val disposable = sbpQrInteractor
                    .fetchMimeNex(data)
                    .subscribeBy(CtoBErrorHandler(this), SelectionCallback(this, data))
                compositeDisposable.add(disposable)
            }
            // No data string is passed, so details without a limit end in Error rather than
            // OpenRefresh.
            2 -> applyData(args.details, null)
        }
    }

    /**
     * Null until applyData has stored a LoadedState, so every read of loaded details below can
     * come back null.
     */
    fun getLoadedState(): LoadedState? = state.value as? LoadedState

    /**
     * Inner class, so each instance belongs to this view model; it keeps the LimitInfo in its own
     * LiveData.
     */
    inner class LoadedState : CtoBSubscriptionViewState.Progress() {
        val data = MutableLiveData<LimitInfo?>()
    }

    /**
     * Without a limit this either opens a refresh with data (when value is enabled) or shows
     * Error(null). Otherwise it fills the fields, then stores the new LoadedState, then runs the
     * checks. Checks set off while the fields are written still see the previous state, so the
     * closing checkIfWeCanSend is the one that sees these details.
     */
    fun applyData(value: LimitInfo?, data: String?) {
        val details = value?.limit
        if (details == null) {
            if (value?.enabled == true && data != null) {
                navigationEvents.setValue(FragmentCommand.OpenRefresh(data))
            } else {
                state.setValue(CtoBSubscriptionViewState.Error(null))
            }
            return
        }
        // This local shadows the state field, hence this.state when it is stored.
        val state = LoadedState()
        state.data.setValue(value)

        val accounts = value?.type
        val period = value?.period
        val compatibleAmount = value?.period?.amount?.toDouble()

        items.setValue(accounts?.accounts)
        subscriptionType.setValue(period?.type)
        subtitle.setValue(period?.brandName)
        description.setValue(period?.legalName)
        purpose.setValue(period?.paymentPurpose)
        hint.setValue(period?.subscriptionPurpose)
        phoneInput.setValue(period?.subscriptionName)
        amountInput.setValue(period?.limitAmount)
        limits.setValue(value?.type?.subscriptionLimitRange)
        commission.setValue(value?.type?.amountRange)
        router.setValue(compatibleAmount)


        // Sets isSubscribed, meaning consent is required: Never and a null consentNeeded give
        // false, Always gives true.
        var result: Boolean = when (accounts?.consentNeeded) {
            ConsentNeeded.Never -> {
                false
            }

            ConsentNeeded.Always -> true
            // Consent for subscriptions only counts when the status is SBP_SUBSCRIPTION; any
            // other kind is not.
            ConsentNeeded.OnlyWithSubscription -> value?.status == PaymentFormType.SBP_SUBSCRIPTION
            else -> {
                false
            }
        }

        isSubscribed.setValue(result)
        comment.setValue(accounts?.tariffUrl)
        info.setValue(accounts?.redirectUrl)
        this.state.setValue(state)
        // Runs after the LoadedState is stored, so validateAmount can now find the accounts.
        checkIfWeCanSend()
    }

    /**
     * Closed opens a link with null and Cancelled shows Error. Data is applied only when it has a
     * limit and one of the two supported statuses, and it is applied with no data string, so the
     * refresh path is never taken from here.
     */
    override fun onItemSelected(res: Result) {
        when (res) {
            is Result.Closed -> {
                navigationEvents.setValue(FragmentCommand.OpenLink(null))
            }
            is Result.Cancelled -> {
                state.setValue(CtoBSubscriptionViewState.Error(null))
            }
            is Result.Data -> {
                val value = res.payload
                val isEnabled = value.limit != null
                if (isEnabled && (value.status == PaymentFormType.SBP_SUBSCRIPTION || value.status == PaymentFormType.SBP_C2B_PAY)) {
                    applyData(value, null)
                } else {
                    state.setValue(CtoBSubscriptionViewState.Error(null))
                }
            }
        }
    }

    /**
     * Subscription needs only consent. Payment needs validateAmount, and SubscriptionWithPayment
     * does the same whether isConfirmed is true or false but gives false when it is unset. An
     * unknown or null type leaves canSend as it was.
     */
    override fun checkIfWeCanSend() {
        when (subscriptionType.value) {
            ProductType.Subscription -> {
                canSend.setValue(isPaymentAvailable())
            }
            ProductType.SubscriptionWithPayment -> {
                val isChecked = isConfirmed.value
                when {
                    isChecked == false -> {
                        canSend.setValue(validateAmount())
                    }
                    isChecked == true -> {
                        canSend.setValue(validateAmount())
                    }
                    isChecked == null -> {
                        canSend.setValue(false)
                    }
                }
            }
            ProductType.Payment -> {
                canSend.setValue(validateAmount())
            }
            ProductType.PaymentOpenAmount -> {
                // Open amounts must also sit inside amountRange, inclusive, with both ends
                // nonzero. With a range of 10..1000, 1000 passes and 1001 fails. An amount of 0
                // leaves isRange false and isInRange not updated.
                var result = validateAmount()
                var isRange = false
                if (paymentAmount != 0.0) {
                    val list = ArrayList<Double>()
                    val accounts = getLoadedState()?.data?.value?.type?.amountRange
                    accounts?.transferTo?.let {
                        list.add(it.toDouble())
                    }
                    accounts?.transferFrom?.let {
                        list.add(it.toDouble())
                    }
                    // If transferTo is missing but transferFrom is present, the list has one entry
                    // and the check fails.
                    isRange = list.size >= 2 && list[0] != 0.0
                            && list[1] != 0.0
                            && paymentAmount >= list[0]
                            && paymentAmount <= list[1]
                    isInRange.setValue(isRange)
                }
                canSend.setValue(result && isRange)
            }

            else -> {
                return
            }
        }
    }
}
