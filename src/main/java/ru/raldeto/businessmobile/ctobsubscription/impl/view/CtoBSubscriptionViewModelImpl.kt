package ru.raldeto.businessmobile.ctobsubscription.impl.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import conversion.ConversionAccount
import conversion.ConversionCard
import app.forms.FieldError
import app.forms.NonZeroDoubleField
import app.forms.TrimmedStringField
import app.forms.ValidationUtils
import app.creditdetails.source.CreditSource
import lb.f
import app.limits.model.AccountItem
import app.limits.model.LimitInfo
import app.limits.model.ProductType
import app.limits.model.TransferAccounts
import app.livedata.DistinctLiveData
import app.livedata.SingleObserverLiveData
import app.message.ServiceError
import app.payment.MimeNexSource
import app.payment.TypedPayload
import payment.forms.PaymentFormType
import app.payments.PaymentAction
import app.payments.RequestModel
import reactive.ioMainObservable
import resultstate.Result
import subscription.SelectionCallback
import subscription.SubscriptionViewModel

class CtoBSubscriptionViewModelImpl(
    private val interactor: CreditSource,
    private val sbpQrInteractor: MimeNexSource,
    private val args: TypedPayload,
) : ViewModel(), SubscriptionViewModel, DefaultLifecycleObserver {

    private val compositeDisposable = ta.a_2()
    val state = MutableLiveData<CtoBSubscriptionViewState>()
    override fun getState() = state as LiveData<CtoBSubscriptionViewState>

    private val actionState: MutableLiveData<CtobSubscriptionState> = MutableLiveData()
    override fun observeVisibility() = actionState

    private val navigationEvents = SingleObserverLiveData<FragmentCommand>()
    override fun observeContent() = navigationEvents

    private val items = MutableLiveData<List<AccountItem>?>()
    override fun observeButtonState() = items

    private val selectedIndex = MutableLiveData(0)
    override fun setStep(value: Int) = selectedIndex.l(value)

    private val subscriptionType = MutableLiveData<ProductType>()
    override fun observeSubtitle() = subscriptionType

    private val subtitle = MutableLiveData<String>()
    override fun observeError() = subtitle

    private val description = MutableLiveData<String>()
    override fun observeActions() = description

    private val hint = MutableLiveData<String>()
    override fun observeFooter() = hint

    private val recipient = MutableLiveData<String>()
    override fun observeProgress() = recipient

    private val isConfirmed = MutableLiveData<Boolean>(false)
    override fun observeBusy() = isConfirmed

    private val canSend = MutableLiveData<Boolean>(false)
    override fun observeEmpty() = canSend
    override fun observeIcon() = isAmountValid
    override fun observeHint() = isInRange
    override fun observeReady() = isAgreed
    override fun observeSnack() = comment
    override fun observeLoading() = isSubscribed
    override fun observeFormValid() = isFormValid

    private val limits = MutableLiveData<TransferAccounts>()
    override fun observeDialog(): MutableLiveData<TransferAccounts> = limits

    private val phoneInput: TrimmedStringField = object : TrimmedStringField() {
        override fun validate(value: String?): FieldError? {
            if (value == null) canSend.l(false)
            return ValidationUtils.checkNotBlank(value)
        }

        override fun onValueChanged(value: String?, isValid: Boolean) {
            if ((value?.length ?: 0) > 0) checkIfWeCanSend()
        }
    }
    override fun getSubscriptionState() = phoneInput

    private val amountInput: NonZeroDoubleField = object : NonZeroDoubleField() {
        override fun onValueChanged(value: Double?, isValid: Boolean) {
            if ((value ?: 0.0) > 0.0) checkIfWeCanSend()
        }

        override fun validate(value: Double?): FieldError? {
            if (value == null) canSend.l(false)
            var newValue = value ?: 0.0
            var transferTo: Double = 0.0
            transferTo = limits.d()?.transferTo?.toDouble() ?: transferTo
            var transferFrom: Double = Double.MAX_VALUE
            transferFrom = limits.d()?.transferFrom?.toDouble() ?: transferFrom

            // Bounds default to 0 and Double.MAX_VALUE when no limits are loaded, so any
            // non-negative amount passes. With transferTo 100 and transferFrom 5000, an amount of
            // 50 or 6000 is rejected.
            if (newValue > transferFrom || newValue < transferTo) {
                canSend.l(false)
                return FieldError.OutOfRangeError.instance
            }
            checkIfWeCanSend()
            return ValidationUtils.checkNotNull(value)
        }
    }
    override val resources: NonZeroDoubleField get() = amountInput

    override val router = DistinctLiveData(0.0)
    private var paymentAmount: Double = 0.0

    private val isAmountValid = MutableLiveData<Boolean>()

    private val isInRange = MutableLiveData<Boolean>()

    // True only when both the balance check and the range check have passed
    private val isFormValid = MediatorLiveData<Boolean>().apply {
        // The apply block seeds the mediator with the combined value when both sources already
        // hold one at construction.
        var result = isAmountValid.d()
        if (result != null) {
            result = isInRange.d()
            if (result != null) {
                l((isAmountValid.d() ?: false) && (isInRange.d() ?: false))
            }
        }
        n(isAmountValid) { isAmountValid ->
            val isInRange = isInRange.d()
            if (isAmountValid != null && isInRange != null) {
                val isRangeResult = isAmountValid as Boolean && isInRange
                l(isRangeResult)
            }
        }
        n(isInRange) { isInRange ->
            val isAmountValid = isAmountValid.d()
            if (isInRange != null && isAmountValid != null) {
                val isRangeResult = isAmountValid && isInRange as Boolean
                l(isRangeResult)
            }
        }
    }

    /**
     * Amount changes from router go through this subject so the recomputation runs on the main
     * thread after an IO hop, off the field's change callback.
     */
    private val paymentAmountSubject = rb.a_2.a<Double>()
    private val amountSubscription: ta.b = paymentAmountSubject
        .ioMainObservable()
        .subscribe {
            // canSend is cleared first so the button stays disabled between the amount change and
            // the recheck below.
            canSend.l(false)
            paymentAmount = it
            checkIfWeCanSend()
        }

    private val commission = MutableLiveData<TransferAccounts>()
    override fun observeTitle(): MutableLiveData<TransferAccounts> = commission

    // 1: out of range with enough funds, 2: in range without enough funds, 3: both checks failed
    override val currentStep: Int
        get() {
            // Step 4 means both checks passed or at least one result is still null, for example
            // before any amount has been validated.
            if (isInRange.d() == false && isAmountValid.d() == true) {
                return 1
            } else if (isInRange.d() == true && isAmountValid.d() == false) {
                return 2
            } else if (isInRange.d() == false && isAmountValid.d() == false) {
                return 3
            }
            return 4
        }


    private val isSubscribed = MutableLiveData<Boolean>()
    private val isAgreed = MutableLiveData<Boolean>()
    private val comment = MutableLiveData<String>()

    private val info = MutableLiveData<String>()

    init {
        isConfirmed.g {
            checkIfWeCanSend()
        }
        router.g {
            paymentAmountSubject.onNext(it ?: 0.0)
        }
        isAgreed.g {
            checkIfWeCanSend()
        }
    }

    override fun onBackPressed() {
        navigationEvents.l(FragmentCommand.OpenLink(info.d()))
    }

    override fun onConfirmClicked() {
        // canSend must be explicitly false to block; a null value falls through to the checks
        // below.
        if (canSend.d() == false) return
        val action = getLoadedState()?.data?.d()?.status?.let {
            when (it) {
                PaymentFormType.SBP_SUBSCRIPTION -> PaymentAction.Subscribe
                PaymentFormType.SBP_C2B_PAY -> PaymentAction.MakePayment
                else -> null
            }

        }
        // Switching actionState to Empty before the request prevents a second tap from sending a
        // duplicate while one is in flight.
        if (actionState.d() != CtobSubscriptionState.Empty && action != null) {
            actionState.l(CtobSubscriptionState.Empty)
            val isSubscribed = isSubscribed.d() ?: false
            val model = RequestModel(
                subscriptionName = getLoadedState()?.data?.d()?.period?.label,
                accountNumber = getLoadedState()?.data?.d()?.type?.accounts?.getOrNull(
                    selectedIndex.d() ?: -1
                )?.accountNumber,
                paymentAmount = paymentAmount,
                amount = getLoadedState()?.data?.d()?.status,
                productType = getLoadedState()?.data?.d()?.period?.productType,
                productCode = getLoadedState()?.data?.d()?.period?.code,
                subTitle = getLoadedState()?.data?.d()?.period?.subtitle,
                recipient = getLoadedState()?.data?.d()?.period?.recipient,
                title = getLoadedState()?.data?.d()?.period?.title,
                hint = getLoadedState()?.data?.d()?.period?.hint,
                phone = phoneInput.getValue(),
                paymentName = amountInput.getValue(),
                description = getLoadedState()?.data?.d()?.period?.description,
                flag = if (isSubscribed) isAgreed.d() else getLoadedState()?.data?.d()?.period?.flag
            )
            val disposable = interactor.fetchCredit(
                isSubscribed, ConversionAccount(arrayListOf(comment.d() ?: "")),

                action, model)
                .f({
                    // Only ServiceError carries a message; any other failure reaches the Failed
                    // state with a null message.
                    val error = (it as? ServiceError)?.errorMessage
                    actionState.l(CtobSubscriptionState.Failed(error))
                }, {
                    actionState.l(CtobSubscriptionState.Loaded(it))
                })

            compositeDisposable.c(disposable)
        }
    }

    fun isPaymentAvailable(): Boolean {
        // Payment is allowed when not subscribing, or when subscribing with agreement given. A
        // null isSubscribed blocks it.
        return (isSubscribed.d() == true && isAgreed.d() == true) || isSubscribed.d() == false
    }

    fun validateAmount(): Boolean {
        val isField = isPaymentAvailable()
        var isEnough = true
        // A zero amount returns false without updating isAmountValid, so the previous validity
        // value is left as it was.
        if (paymentAmount != 0.0) {
            val accounts = getLoadedState()?.data?.d()?.type?.accounts
            if (accounts != null) {
                for ((index, value) in accounts.withIndex()) {
                    if (selectedIndex.d() != null && selectedIndex.d() == index) {
                        val type = value.accountType
                        // Accounts of type 2 skip the balance check and always count as having
                        // enough funds.
                        if (type == 2) {
                            isAmountValid.l(true)
                            return isEnough && isField
                        } else {
                            // For example, a balance of 1000 against an amount of 1500 marks the
                            // amount invalid.
                            isEnough = value.account.toDouble() >= paymentAmount
                        }
                        isAmountValid.l(isEnough)
                        return isEnough && isField
                    }
                }

            }
        }
        // No amount entered or no selected account found
        return false
    }

    public override fun onCleared() {
        // Disposing the container and the subject subscription here stops callbacks from touching
        // LiveData after the ViewModel is gone.
        compositeDisposable.d()
        amountSubscription.dispose()
    }

    override fun d3(owner: LifecycleOwner) {
        // Type codes: 1 init (a deep link), 2 request, 3 response.
        when (args.type) {
            1, 2 -> {
                // Without payload data there is nothing to fetch, so the screen keeps its current
                // state.
                val data = args.data ?: return
                state.l(CtoBSubscriptionViewState.Blank)
                val disposable = sbpQrInteractor
                    .fetchMimeNex(data)
                    .f(CtoBErrorHandler(this), SelectionCallback(this, data))
                compositeDisposable.c(disposable)
            }
            // Response arguments already carry the details, so no network request is made.
            3 -> applyData(args.details, null)
        }
    }

    fun getLoadedState(): LoadedState? = state.d() as? LoadedState

    inner class LoadedState : CtoBSubscriptionViewState.Progress() {
        val data = MutableLiveData<LimitInfo?>()
    }

    fun applyData(value: LimitInfo?, data: String?) {
        val details = value?.limit
        // Without limit details, an enabled form with a data string is sent to refresh; every
        // other case shows an error.
        if (details == null) {
            if (value?.enabled == true && data != null) {
                navigationEvents.l(FragmentCommand.OpenRefresh(data))
            } else {
                state.l(CtoBSubscriptionViewState.Error(null))
            }
            return
        }
        // The new state is filled before it is published so observers never see a LoadedState with
        // empty data.
        val state = LoadedState()
        state.data.l(value)

        val accounts = value?.type
        val period = value?.period
        val compatibleAmount = value?.period?.amount?.toDouble()

        items.l(accounts?.accounts)
        subscriptionType.l(period?.productType)
        subtitle.l(period?.subtitle)
        description.l(period?.description)
        recipient.l(period?.recipient)
        hint.l(period?.hint)
        phoneInput.setValue( period?.phone)
        amountInput.setValue(period?.defaultAmount)
        limits.l(value?.type?.transferAccounts)
        commission.l(value?.type?.commission)
        // Setting router feeds paymentAmountSubject through the init observer, which triggers
        // another send check.
        router.l(compatibleAmount)


        var result: Boolean = when (accounts?.kind) {
            ConversionCard.CREATE_CONVERSIONS -> {
                false
            }

            ConversionCard.CREATE_IB_TRANSFER -> true
            // Allowed forms count as a subscription only when the status is SBP_SUBSCRIPTION; any
            // other kind is not.
            ConversionCard.CREATE_ALLOWED -> value?.status == PaymentFormType.SBP_SUBSCRIPTION
            else -> {
                false
            }
        }

        isSubscribed.l(result)
        comment.l(accounts?.comment)
        info.l(accounts?.info)
        // this.state is used because the local val named state shadows the field.
        this.state.l(state)
        // Runs after every field is set so the send check sees the newly loaded account, type and
        // flags.
        checkIfWeCanSend()
    }

    override fun onItemSelected(res: Result) {
        when (res) {
            is Result.Closed -> {
                navigationEvents.l(FragmentCommand.OpenLink(null))
            }
            is Result.Cancelled -> {
                state.l(CtoBSubscriptionViewState.Error(null))
            }
            is Result.Data -> {
                val value = res.payload
                val isEnabled = value.limit != null
                // Only SBP subscription and C2B payment forms with limit details are shown;
                // anything else is treated as an error.
                if (isEnabled && (value.status == PaymentFormType.SBP_SUBSCRIPTION || value.status == PaymentFormType.SBP_C2B_PAY)) {
                    applyData(value, null)
                } else {
                    state.l(CtoBSubscriptionViewState.Error(null))
                }
            }
        }
    }

    override fun checkIfWeCanSend() {
        // Until a product type is loaded, the else branch leaves canSend unchanged.
        when (subscriptionType.d()) {
            ProductType.Paying -> {
                canSend.l(isPaymentAvailable())
            }
            ProductType.Recipient -> {
                val isChecked = isConfirmed.d()
                when {
                    isChecked == false -> {
                        // Both confirmed and unconfirmed states run the same amount check; only a
                        // null confirmation blocks sending.
                        canSend.l(validateAmount())
                    }
                    isChecked == true -> {
                        canSend.l(validateAmount())
                    }
                    isChecked == null -> {
                        canSend.l(false)
                    }
                }
            }
            ProductType.ToAccount -> {
                canSend.l(validateAmount())
            }
            ProductType.Other -> {
                var result = validateAmount()
                var isRange = false
                // A zero amount skips the range check, so isRange stays false and sending is
                // blocked.
                if (paymentAmount != 0.0) {
                    val list = ArrayList<Double>()
                    val accounts = getLoadedState()?.data?.d()?.type?.commission
                    accounts?.transferTo?.let {
                        list.add(it.toDouble())
                    }
                    accounts?.transferFrom?.let {
                        list.add(it.toDouble())
                    }
                    // The commission bounds need both values present and non-zero. With transferTo
                    // 10 and transferFrom 500, an amount of 10 through 500 is in range.
                    isRange = list.size >= 2 && list[0] != 0.0
                            && list[1] != 0.0
                            && paymentAmount >= list[0]
                            && paymentAmount <= list[1]
                    isInRange.l(isRange)
                }
                canSend.l(result && isRange)
            }

            else -> {
                return
            }
        }
    }
}
