/*
 * Drives a phone-number transfer form: it checks the recipient's number, finds the receiver bank,
 * validates the amount, fetches a fee and sends or auto-confirms the transfer. Text typed into
 * phoneField passes through phoneSubject, with a 200 ms debounce, and only a 10-character
 * normalized number starts a bank lookup. Amount edits pass through amountSubject, with a 400 ms
 * debounce, then run limit checks and a fee request for the selected account. The form's state
 * sits in LiveData fields, and many interface properties are only other names for them. Three
 * in-flight guards (bankState, loadingState and transferInProgress) stop duplicate requests, and
 * onCleared disposes all subscriptions.
 */
package ru.raldeto.businessmobile.personal.sbp.impl.sbpmain.view

import io.reactivex.rxjava3.subjects.BehaviorSubject
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.torsafen.BankTypedArgs
import banks.CardType
import app.message.TransferTemplate as BankSettings
import app.message.ServiceError
import app.sbp.error.SbpErrorParser
import app.card.repository.CardRepositoryContract
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.livedata.CommandSource
import app.livedata.DistinctLiveData
import app.livedata.SingleObserverLiveData
import app.livedata.observeForeverNonNull
import app.livedata.map
import money.Money
import app.limits.model.AccountItem
import payments.FeeType
import app.limits.model.TransferRequestModel
import app.input.mask.PhoneNumberNormalizer
import app.payment.PaymentDataSource
import app.payment.SbpParams
import sbp.SbpType
import sbp.main.AmountLimits
import sbp.main.BuildResponseWrapper
import sbp.main.CloseEvent
import sbp.main.CommissionInfo
import sbp.main.ConfirmEvent
import sbpmain.ErrorDialogType
import sbpmain.ErrorEvent
import sbp.main.SbpEvent
import sbp.main.SbpMainSelectionHandler
import sbp.main.SbpMainViewModel
import app.search.SearchItem
import app.factory2.SessionManager
import confirmation6.TemplateConfirmable
import confirmation6.TemplateMode
import confirmation7.ConfirmationStage
import java.util.concurrent.TimeUnit
import uiutils.RouterCommandsOwner
import ru.raldeto.businessmobile.common.utils.pickcontacts.PickContactNumberActivity

/**
 * Also acts as its own lifecycle observer, because onStart loads the config. The init block wires
 * the phone and amount pipelines and the handlers that react to the selected bank and to the
 * loaded state.
 */
internal class SbpMainViewModelImpl(
    mainInteractor: CardRepositoryContract,
    sbpM2MInteractor: PaymentDataSource,
    mainThreadScheduler: Scheduler,
    selectedSbpBankId: DistinctLiveData<BankTypedArgs>,
    quaroTia: BankSettings?,
    parser: SbpErrorParser,
    sbpParams: SbpParams?,
    authManager: SessionManager,
) : ViewModel(), SbpMainViewModel, DefaultLifecycleObserver, CommandSource<SbpEvent>, RouterCommandsOwner {
    val interactor: CardRepositoryContract = mainInteractor
    val m2mInteractor: PaymentDataSource = sbpM2MInteractor
    val selectedBankId = selectedSbpBankId
    val quaroTia = quaroTia
    val parser = parser
    var initial = true

    val bankType = quaroTia?.bankType
    /**
     * Holds the last debounced amount. A value of 0.0 means nothing was entered, and
     * updateAvailability and setPhoneEditable return early on it.
     */
    var amount: Double = 0.0
    /**
     * Set while a requestFee call is in flight and cleared in doFinally, on success or error.
     */
    @JvmField var transferInProgress = false
    /**
     * Stays null until the session call emits a phone. fillOwnPhone shows PHONE_NOT_FOUND while it
     * is null.
     */
    var userPhone: String? = null

    val errorEvents = SingleObserverLiveData<ErrorEvent>()
    val compositeDisposable = CompositeDisposable()
    val navigationEvents = SingleObserverLiveData<SbpEvent>()
    val mainState = MutableLiveData<SbpMainState>()

    /**
     * Picks the entry of the loaded account list that maxAmount, selectedTariff and
     * selectedBankName read. It starts at the first entry.
     */
    val selectedIndex = MutableLiveData<Int?>(0)
    /**
     * When set, takes precedence over selectedIndex for one setPhoneEditable pass, which then
     * resets it to null.
     */
    val selectedIndexOverride = MutableLiveData<Int?>(null)

    /**
     * Holds CloseIntent while a bank lookup runs, and bankData reads a RecipientState from it.
     */
    val bankState = MutableLiveData<SbpMainIntent>()
    val banksLoaded = MutableLiveData<Boolean>()
    val phone = MutableLiveData<String?>().apply { value = "" }
    override val receiverBankId = DistinctLiveData<String?>("")
    val recipientAccount = DistinctLiveData<String?>(null)
    val bankNameField = DistinctLiveData<String?>(null)
    val isLoadingBanks = MutableLiveData<Boolean>()
    val comment = DistinctLiveData<String?>("")
    val commission = MutableLiveData<Double?>(0.0)
    val isNextEnabled = MutableLiveData<Boolean>(false)
    val isAmountValid = MutableLiveData<Boolean?>()
    val isBoundHintVisible = MutableLiveData<Boolean?>()
    /**
     * Each value is forwarded to amountSubject, with null sent as 0.0.
     */
    val amountInput = DistinctLiveData<Double?>(0.0)
    val validationState = MutableLiveData<AmountLimits?>()
    val confirmation = MutableLiveData<CommissionInfo?>(null)
    /**
     * False only when the selected bank is of type SBERBANK. The value is also computed at
     * construction, because addSource only delivers while the mediator has an active observer.
     */
    val isBankSelectable = MediatorLiveData<Boolean>().apply {
        addSource(selectedSbpBankId) { value = it == null || it.bankType != CardType.SBERBANK }
        val bank = selectedSbpBankId.value
        value = bank == null || bank.bankType != CardType.SBERBANK
    }
    val successEvents = SingleObserverLiveData<BuildResponseWrapper?>()
    val loadingState = MutableLiveData<SbpMainEffect?>()
    val confirmNavigation = DistinctLiveData(true)
    val isConfirmAllowed = DistinctLiveData(true)
    val isProcessing = MutableLiveData<Boolean>(false)
    /**
     * True when the user's own number is known and the field is empty or holds a different
     * normalized number. The session callback also sets it to true directly without comparing.
     */
    val isSelfTransfer = MediatorLiveData<Boolean>().apply {
        addSource(phone) { compare ->
            val originUser = userPhone
            value = originUser != null && (PhoneNumberNormalizer.normalize(originUser) != compare || compare == "")
        }
        val compare = phone.value
        val originUser = userPhone
        value = originUser != null && (PhoneNumberNormalizer.normalize(originUser) != compare || compare == "")
    }

    override val phoneField = ObservableField("")
    val phoneSubject = BehaviorSubject.create<String>()

    /**
     * Normalizes the settled field text into phone. Only an exact 10-character result clears the
     * previous recipient and starts a lookup, and shorter or longer input just updates phone.
     */
    val phoneDisposable = phoneSubject
        .debounce(200, TimeUnit.MILLISECONDS)
        // The same number set again (the form's view rebuilt on return from the bank list) keeps the picked bank.
        .distinctUntilChanged { a, b -> PhoneNumberNormalizer.normalize(a) == PhoneNumberNormalizer.normalize(b) }
        .observeOn(mainThreadScheduler)
        .subscribe { number ->
            phone.value = PhoneNumberNormalizer.normalize(number)

            if ((phone.value as String).length == 10) {
                // Clears the recipient shown for the previous number so that it is not kept for
                // the new one. receiverBankId is not cleared here.
                recipientAccount.value = null
                bankNameField.value = null
                selectedBankId.value = null
                // Skips the lookup while another one is running, as CloseIntent marks it. Setting
                // CloseIntent before subscribing makes a second number that arrives meanwhile
                // wait.
                if (bankState.value != SbpMainIntent.CloseIntent && phone.value != "") {
                    bankState.value = SbpMainIntent.CloseIntent
                    compositeDisposable.add(
                        interactor.observeCard(phone.value ?: "")
                            .subscribeBy(
                                onSuccess = BanksStateHandler(this@SbpMainViewModelImpl),
                                onError = LoadErrorHandler(
                                    this@SbpMainViewModelImpl
                                )
                            )
                    )
                }
            }
        }
    val amountSubject = BehaviorSubject.create<Double>()

    /**
     * Each settled amount resets isProcessing, stores the amount and enables Next for any non-zero
     * value. It then validates the limits and recomputes commission and fee for the selected
     * account through setPhoneEditable(false).
     */
    val amountDisposable = amountSubject
        .debounce(400, TimeUnit.MILLISECONDS)
        .observeOn(mainThreadScheduler)
        .subscribe {
            val amount = it

            isProcessing.value = false
            this@SbpMainViewModelImpl.amount = amount
            isNextEnabled.value = amount != 0.0

            updateAvailability(this@SbpMainViewModelImpl.amount)
            setPhoneEditable(false)
        }

    /**
     * The interface members below are views over the fields above, and several share one object.
     * buttonEnabled is isNextEnabled, commands and routerCommandsBuffer are both navigationEvents,
     * hasFocus and amountLimits are validationState, commissionAmount and balance are commission,
     * and receiverBankValid and error are isLoadingBanks.
     */
    override val buttonEnabled: MutableLiveData<Boolean> get() = isNextEnabled

    override val commands: LiveData<SbpEvent> get() = navigationEvents

    override val routerCommandsBuffer: LiveData<SbpEvent> get() = navigationEvents

    override val hasFocus: MutableLiveData<AmountLimits?> get() = validationState

    override val retryAction: DistinctLiveData<String?> get() = recipientAccount

    override val phoneNumber: ObservableField<String> get() = phoneField

    @Suppress("UNCHECKED_CAST")
    override val message: MutableLiveData<String> get() = comment as MutableLiveData<String>

    /**
     * Null whenever mainState holds any other state, such as HiddenState before the config loads.
     */
    val mainStateData: TransferState?
        get() = mainState.value as? TransferState

    /**
     * Null unless bankState holds a RecipientState, for example during a lookup (CloseIntent).
     */
    val bankData: RecipientState?
        get() = bankState.value as? RecipientState

    /**
     * Reads the account value of the selected entry. A null index becomes -1, and getOrNull then
     * yields 0.0, as an index of 1 on a one-entry list also does.
     */
    val maxAmount: Double
        get() = mainStateData?.banks?.value?.getOrNull(selectedIndex.value ?: -1)?.account?.toDouble() ?: 0.0

    /**
     * Falls back to RUB_LIMIT when no entry is selected or loaded.
     */
    val selectedTariff: Int
        get() = mainStateData?.banks?.value?.getOrNull(selectedIndex.value ?: -1)?.accountType ?: FeeType.RUB_LIMIT

    /**
     * An empty result, meaning no entry, makes isFormValid fail.
     */
    val selectedBankName: String
        get() = mainStateData?.banks?.value?.getOrNull(selectedIndex.value ?: -1)?.accountNumber ?: ""

    override val receiverName: MutableLiveData<Int?> get() = selectedIndexOverride

    override val titleLiveData: MutableLiveData<Boolean?> get() = isBoundHintVisible

    override val amountValid: MutableLiveData<Boolean?> get() = isAmountValid

    override val receiverAccount: MutableLiveData<Boolean> get() = isProcessing

    override val commissionAmount: LiveData<Double?> get() = commission

    override val accountName: MutableLiveData<CommissionInfo?> get() = confirmation

    override val viewLifecycleOwner: MediatorLiveData<Boolean> get() = isBankSelectable

    override val selfTransfer: MediatorLiveData<Boolean> get() = isSelfTransfer

    override val closeEvent: SingleObserverLiveData<ErrorEvent> get() = errorEvents

    override val showErrorEvent: SingleObserverLiveData<BuildResponseWrapper?> get() = successEvents

    override val loading: MutableLiveData<SbpMainState> get() = mainState

    override val recipientsState: MutableLiveData<SbpMainIntent> get() = bankState

    override val receiverBankVisible: MutableLiveData<Boolean> get() = isLoadingBanks

    override val commissionVisible: MutableLiveData<SbpMainEffect?> get() = loadingState

    override val sendAction: DistinctLiveData<Boolean> get() = isConfirmAllowed

    override val bankId: Int?
        get() = bankType

    override val amountLimits: LiveData<AmountLimits?> get() = validationState

    override val balance: LiveData<Double?> get() = commission

    override val bankSelectable: LiveData<Boolean> get() = isBankSelectable

    override val commissionInfo: LiveData<CommissionInfo?> get() = confirmation

    override val receiverBankName: LiveData<String?> get() = bankNameField

    /** Unset until a lookup ends, true once a receiver bank is selected, false when none is. */
    override val receiverBankValid: LiveData<Boolean> get() = isLoadingBanks

    override val error: LiveData<Boolean> get() = isLoadingBanks

    /** The receiver banks' lookup is in flight while bankState holds CloseIntent (see phoneDisposable). */
    override val isBankLookupRunning: LiveData<Boolean> = bankState.map { it == SbpMainIntent.CloseIntent }

    /**
     * Treats a null validity (not yet checked) as false.
     */
    override val isAmountWithinLimits: LiveData<Boolean> = isAmountValid.map { it == true }

    override val submitEnabled: LiveData<Boolean> get() = isConfirmAllowed

    /**
     * The picked number goes into the phone field, whose change runs the usual normalization and
     * recipient lookup; no number leaves the field as it is.
     */
    override fun onContactPicked(result: PickContactNumberActivity.PickContactPhoneResult?) {
        result?.phoneNumber?.let { phoneField.set(it.format()) }
    }

    /**
     * Listeners set up here stay registered through observeForever, feeding the field and amount
     * changes into the debounced subjects.
     */
    init {
        selectedSbpBankId.observeForeverNonNull(SelectBankHandler(this))
        phoneField.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                phoneSubject.onNext(phoneField.get() ?: "")
            }
        })
        amountInput.observeForever { amountSubject.onNext(it ?: 0.0) }

        // The restore and selection handlers only run when transfer settings were passed in, and
        // they receive those settings.
        if (quaroTia != null) {
            mainState.observeForeverNonNull(BankRestoreHandler(this@SbpMainViewModelImpl, quaroTia))
            SbpMainSelectionHandler(this@SbpMainViewModelImpl, quaroTia).let(banksLoaded::observeForeverNonNull)
        }

        // The session result arrives asynchronously, so userPhone can still be null right after
        // init.
        compositeDisposable.add(
            authManager.observeSession().subscribeBy(onSuccess = {
                it.phone?.let { phone ->
                    userPhone = phone
                    isSelfTransfer.value = true
                }
            })
        )

        sbpParams?.let {
            if (!it.value.isNullOrEmpty()) {
                // Registered only for a non-empty param value, which is passed to the handler.
                mainState.observeForeverNonNull(RemoveBankHandler(this@SbpMainViewModelImpl, it.value))
            }
            // For SELF_SBP, fills the field only if userPhone is already set at this point;
            // otherwise the field stays as it is.
            if (it.sbpType == SbpType.SELF_SBP) {
                userPhone?.let { phone -> phoneField.set(phone) }
            }
        }
    }

    override fun closeScreen() {
        // This throws if quaroTia or its bankType is null.
        val templateId = requireNotNull(bankType)
        // On success, emits CloseEvent. On failure, shows the server message from a ServiceError,
        // or no message for other errors.
        compositeDisposable.add(
            interactor.getTemplate(templateId).subscribeBy(
                onError = { errorEvents.value = ErrorEvent(message = (it as? ServiceError)?.errorMessage) },
                onSuccess = { navigationEvents.value = CloseEvent }
            )
        )
    }

    override fun onStart(owner: LifecycleOwner) {
        // Setting HiddenState before subscribing makes later onStart calls skip the load. A reload
        // happens only after mainState has moved to another value.
        if (mainState.value != SbpMainState.HiddenState) {
            mainState.value = SbpMainState.HiddenState
            compositeDisposable.add(m2mInteractor
                .config
                .subscribeBy(onError = ShowErrorHandler(this@SbpMainViewModelImpl),
                    onSuccess = BanksResultHandler(this@SbpMainViewModelImpl))
            )
        }
    }

    override fun submitAction(): DistinctLiveData<Double?> {
        return amountInput
    }

    override fun confirmNavigationState(): DistinctLiveData<Boolean> {
        return confirmNavigation
    }

    /**
     * The phone and amount subscriptions sit outside compositeDisposable, so each one is disposed
     * separately.
     */
    public override fun onCleared() {
        compositeDisposable.dispose()
        phoneDisposable.dispose()
        amountDisposable.dispose()
    }

    override fun prepareTransfer() {
        // Does nothing unless the form is valid. CloseEffect marks a send in flight, and every
        // outcome resets it to BackEffect.
        if (isFormValid()) {
            if (loadingState.value == SbpMainEffect.CloseEffect) return
            loadingState.value = SbpMainEffect.CloseEffect

            // On error, the parsed share text has its {bankName} placeholder replaced with the
            // current bank name, or with empty text when none is set. On success, the response
            // goes out on successEvents, which the interface exposes as showErrorEvent.
            compositeDisposable.add(
                m2mInteractor
                    .getAccount(buildTransferParams)
                    .subscribeBy(onError = { e ->
                        errorEvents.value = ErrorEvent(null, (e as? ServiceError)?.errorMessage, parser.parseSbpErrorDetails((e as? ServiceError)?.errorDescription), parser.parseSbpShareText((e as? ServiceError)?.errorDescription)?.replace("{bankName}", bankNameField.value ?: ""))
                        isProcessing.value = false
                        loadingState.value = SbpMainEffect.BackEffect
                    }, onSuccess = {
                        successEvents.value = BuildResponseWrapper(it)
                        loadingState.value = SbpMainEffect.BackEffect
                    })
            )
        }
    }

    override fun showIcon(index: Int) {
        // Only changes the selection. Commission and fee are not recomputed until the next amount
        // change or setPhoneEditable call.
        selectedIndex.value = index
    }

    override fun onContinue(): DistinctLiveData<String?> = bankNameField

    override fun setPhoneEditable(force: Boolean) {
        // Nothing to compute before an amount is entered, so even the pending override is kept.
        if (amount == 0.0) return

        // Recomputes commission, fee and Next for the selected entry. With a null or out-of-range
        // index it only resets isProcessing and the override.
        val index = selectedIndexOverride.value ?: selectedIndex.value
        isProcessing.value = false

        mainStateData?.banks?.value?.forEachIndexed { i, it ->
            if (index != null && index == i) {
                // Commission here is the account value minus the amount: an account of 5000 and an
                // amount of 1200 give 3800.
                commission.value = (it.account?.toDouble() ?: 0.0) - amount
                requestFee()
                if (force) {
                    updateAvailability(amount)
                }
                isNextEnabled.value = true
            }
        }
        // The override is used once, whether or not it matched an entry.
        selectedIndexOverride.value = null
    }

    /**
     * Builds the transfer and then applies auto-confirmation for bankType with the returned count.
     * Success emits ConfirmEvent, and errors show only the server message, without the parsed
     * details that prepareTransfer adds.
     */
    override fun transferWithAutoConfirmation() {
        if (isFormValid()) {
            // This uses the same in-flight guard as prepareTransfer. Both share loadingState, so only one
            // of the two can run at a time.
            if (loadingState.value == SbpMainEffect.CloseEffect) return
            loadingState.value = SbpMainEffect.CloseEffect

            compositeDisposable.add(
                m2mInteractor.getAccount(buildTransferParams)
                    .flatMap {
                        interactor.applyAutoConfirmation(
                            TemplateConfirmable(
                                it.count,
                                TemplateMode.Identified(bankType)
                            )
                        )
                    }
                    .subscribeBy(
                        onError = { e ->
                            errorEvents.value = ErrorEvent(null, (e as? ServiceError)?.errorMessage, null, null)
                            isProcessing.value = false
                            loadingState.value = SbpMainEffect.BackEffect
                        },
                        onSuccess = {
                            navigationEvents.value = ConfirmEvent(it as ConfirmationStage)
                            loadingState.value = SbpMainEffect.BackEffect
                        }
                    )
            )
        }
    }

    /**
     * Setting the field goes through the same debounce and lookup as typing.
     */
    override fun fillOwnPhone() {
        val ownPhone = userPhone
        if (ownPhone != null) {
            phoneField.set(ownPhone)
        } else {
            errorEvents.value = ErrorEvent(ErrorDialogType.PHONE_NOT_FOUND, null, null, null)
        }
    }

    /**
     * SBERBANK accounts check only the account cap under RUB_LIMIT, and every other tariff is
     * valid without touching the hint. Other banks under RUB_LIMIT need both a loaded range and
     * the cap: with range [10, 1000], cap 500 and amount 700, validity is false and the hint true.
     * RUB_DONATION and unlisted tariffs leave both fields unchanged.
     */
    fun updateAvailability(amount: Double) {
        if (amount == 0.0) return
        if (selectedBankId.value?.bankType == CardType.SBERBANK) {
            isAmountValid.value = if (selectedTariff == FeeType.RUB_LIMIT) {
                amount <= maxAmount
            } else true
        } else {
            when (selectedTariff) {
                FeeType.RUB_LIMIT -> {
                    val amountRange: MutableList<Double> = selectedAmounts
                    isAmountValid.value =
                        amountRange.size >= 2 && amountRange[0] != 0.0 && amountRange[1] != 0.0 && !(amount > maxAmount || amount < amountRange[0] || amount > amountRange[1])
                    isBoundHintVisible.value = isAmountInRange(amount)
                }
                FeeType.PERSONAL -> {
                    isAmountValid.value = isAmountInRange(amount)
                    isBoundHintVisible.value = isAmountInRange(amount)
                }
                FeeType.RUB_DONATION -> {
                }
            }
        }
    }

    /**
     * Both bounds are inclusive, and a missing or zero bound always fails: with [10, 1000], an
     * amount of 10 passes and 1000.01 fails.
     */
    fun isAmountInRange(amount: Double): Boolean {
        val amountRange = selectedAmounts
        return amountRange.size >= 2 && amountRange[0] != 0.0 && amountRange[1] != 0.0 && !(amount < amountRange[0] || amount > amountRange[1])
    }

    /**
     * Element 0 is minAmount. Element 1 is maxAmount for the user's own number, otherwise amount. If
     * minAmount is absent, the upper bound shifts to index 0 and the list may hold fewer than two
     * values, which range checks treat as invalid.
     */
    val selectedAmounts: MutableList<Double>
        get() {
            val amountRange = mutableListOf<Double>()
            mainStateData?.minAmount?.value?.let { amountRange.add(it.toDouble()) }
            // When bankData is not a RecipientState or isMineRelOperation is unset, no upper bound
            // is added, so the list holds at most one value and range checks fail.
            bankData?.isMineRelOperation?.value?.let { if (it) mainStateData?.maxAmount?.value?.let { amount -> amountRange.add(amount.toDouble()) } else mainStateData?.amount?.value?.let { amount -> amountRange.add(amount.toDouble()) } }
            return amountRange
        }

    /**
     * Runs only for a valid form and never overlaps itself. A failed call shows the BALANCE
     * dialog.
     */
    fun requestFee() {
        if (isFormValid()) {
            if (transferInProgress) return
            transferInProgress = true

            compositeDisposable.add(
                m2mInteractor
                    .getOperationStatus(buildTransferParams)
                    .doFinally { transferInProgress = false }
                    .subscribeBy(onError = {
                        errorEvents.value = ErrorEvent(ErrorDialogType.BALANCE, null, null, null)
                    }, onSuccess = {
                        isProcessing.value = it.flag?.value == true
                        if (it.flag?.value == true) {
                            confirmation.value = CommissionInfo(it.title, it.subtitle, it.account)
                            // Only ordinal 11 allows confirming. Ordinal 3, every other ordinal
                            // and a null status block it.
                            when (it.status?.ordinal) {
                                3 -> isConfirmAllowed.value = false
                                11 -> isConfirmAllowed.value = true
                                else -> isConfirmAllowed.value = false
                            }
                        } else {
                            confirmation.value = null
                            errorEvents.value = ErrorEvent(null, it.footer, null, null)
                        }
                    })
            )
        }
    }

    /**
     * Rebuilt from the current fields on every read. Null phone, bank id and bank name become
     * empty text, and the comment is passed as it is.
     */
    val buildTransferParams: TransferRequestModel.PhonePay
        get() = TransferRequestModel.PhonePay(phone.value ?: "", comment.value, receiverBankId.value
            ?: "", bankNameField.value ?: "", amount, selectedBankName
        )

    /**
     * Requires a phone, a bank id, a positive amount and a selected account. RUB_LIMIT also needs
     * the amount at or under the cap: a cap of 500 with an amount of 700 fails. PERSONAL passes
     * that step, and any other tariff fails. Non-SBERBANK banks must also be within the loaded
     * range. The phone cast holds because phone starts as empty text and is only set to normalized
     * numbers.
     */
    fun isFormValid(): Boolean {
        return (phone.value as String).isNotEmpty() && receiverBankId.value?.isNotEmpty() ?: false && amount > 0.0 && selectedBankName.isNotEmpty() && when (selectedTariff) {
            FeeType.RUB_LIMIT -> maxAmount >= amount
            FeeType.PERSONAL -> true
            else -> false
        } && if (selectedBankId.value?.bankType != CardType.SBERBANK) isAmountInRange(amount) else true
    }

    /**
     * SelectBankHandler's form of the call: the recipient found for the selected bank is applied
     * to this model.
     */
    fun applyRecipient(item: SearchItem, phoneOnly: Boolean) = applyRecipient(this, item, phoneOnly)

    companion object {
        @JvmStatic
        fun applyRecipient(impl: SbpMainViewModelImpl, item: SearchItem, showCommission: Boolean) {
            impl.receiverBankId.value = item.id
            impl.recipientAccount.value = item.description
            impl.bankNameField.value = item.name
            impl.confirmNavigation.value = showCommission
            impl.requestFee()
        }
    }

    /**
     * Holds the loaded amount limits and the account list. data is the same object as banks.
     */
    class TransferState : SbpMainState.ContentState() {

        val amount = MutableLiveData<Money?>()
        val minAmount = MutableLiveData<Money?>()
        val banks = MutableLiveData<MutableList<AccountItem>?>()
        val maxAmount = MutableLiveData<Money?>()

        override val data: MutableLiveData<MutableList<AccountItem>?>
            get() = banks
    }

    /**
     * Holds the lookup's recipients and the own-number flag that selectedAmounts uses to choose
     * its upper bound.
     */
    class RecipientState : SbpMainIntent.LoadedIntent() {

        val recipients = MutableLiveData<MutableList<SearchItem>?>()
        val isMineRelOperation = MutableLiveData<Boolean?>()

        override val data: MutableLiveData<MutableList<SearchItem>?>
            get() = recipients
    }
}
