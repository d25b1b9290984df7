/*
 * Drives the first step of a credit request form: loan limits feed a chain of MediatorLiveData
 * fields, and the entered terms are submitted to the backend. loanLimits is the root, giving image
 * URLs and the default amount and term; the amount picks a product, and the product feeds the
 * payment figure and the term check. canSubmit combines both range checks with consents and
 * purpose. onStart starts loading only once, and submit zips the registration call with the item
 * list. Rx results come back as a state change plus a one-shot effect, and every subscription sits
 * in one CompositeDisposable released by clearSubscriptions.
 */
package ru.raldeto.businessmobile.personal.creditrequest.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.creditrequest2.CreditRequestNavigator
import app.creditrequest2.RequestDataHolder
import app.creditrequest2.Step0ErrorObserver
import app.creditrequest2.Step0ReadyObserver
import app.dictionary.holder.DictionaryLookup
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.items3.ItemsSource
import app.livedata.ScreenDensityResolver
import app.livedata.SingleLiveEvent
import app.livedata.distinctUntilChanged
import app.livedata.map
import app.livedata.updateIfChanged
import livedata.wrapResult
import app.message.ErrorClassifier
import app.message.ServiceError
import onboarding.CashbackRate
import onboarding.CheckBoxResult
import onboarding.ClientProfile
import onboarding.ProfileService
import onboarding.RegistrationState
import ru.raldeto.businessmobile.personal.creditrequest.viewmodel.CreditRequestStep0ViewModel.Effect
import ru.raldeto.businessmobile.personal.creditrequest.viewmodel.CreditRequestStep0ViewModel.ViewState
import tokens.Token
import app.util.AppUtils
import barcode.internal.NavigationHelper

/**
 * As a DefaultLifecycleObserver it must be added to a lifecycle, because loading only starts from
 * onStart.
 */
class CreditRequestStep0ViewModelImpl(
    urlTemplateProcessor: ScreenDensityResolver,
    private val modelHolder: RequestDataHolder,
    private val elmaDictionariesHolder: CreditRequestNavigator,
    private val interactor: ProfileService,
    private val elmaDictionariesInteractor: ItemsSource,
    private val errorInterpreter: ErrorClassifier,
    private val requestArgs: Token?
) : ViewModel(), CreditRequestStep0ViewModel, DefaultLifecycleObserver {

    /**
     * Stays null until the first onStart, which treats null as not started and so loads only once.
     */
    override val state = MutableLiveData<ViewState>()
    override val oneShotEvents = SingleLiveEvent<Effect>()

    override val loanLimits = MutableLiveData<ClientProfile>()
    override val firstUrl: MediatorLiveData<String?>
    override val secondUrl: MediatorLiveData<String?>

    override val amount: MediatorLiveData<Int>
    override val product: MediatorLiveData<CashbackRate>
    override val term: MediatorLiveData<Int>
    /**
     * Starts with interactor.authToken; a null or blank value keeps canSubmit false.
     */
    override val purpose = MutableLiveData<String>(interactor.authToken)
    /**
     * All four consents start checked.
     */
    override val consents = MutableLiveData(CheckBoxResult(true, true, true, true))
    override val consentsGranted: MediatorLiveData<Boolean>

    private val disposables = CompositeDisposable()

    override val interestRate: MediatorLiveData<Double>
    override val canSubmit: MediatorLiveData<Boolean>

    companion object {
        // Returns null if any input is null; otherwise passes the product's rate, bonus and limit,
        // the sum as a Double and the term to AppUtils.calculateAnnuityPayment.
        private fun calcInterestRate(
            cashback: CashbackRate?,
            sum: Int?,
            termVal: Int?
        ) = cashback?.let { product ->
            sum?.let { sum ->
                termVal?.let { termVal ->
                    AppUtils.calculateAnnuityPayment(
                        product.rate,
                        product.bonus,
                        product.limit,
                        sum.toDouble(),
                        termVal
                    )
                }
            }
        }

        // Inclusive range check that is null when either argument is null: with minLimit 10000 and
        // maxLimit 500000, a value of 500000 gives true and 500001 gives false.
        private fun isWithin(boundaries: ClientProfile?, value: Int?) =
            value?.let {
                boundaries?.let { boundaries ->
                    it >= boundaries.minLimit && it <= boundaries.maxLimit
                }
            }

        // Same inclusive check against a product's minAmount and maxAmount, used for the term.
        private fun isWithin(boundaries: CashbackRate?, value: Int?) =
            value?.let {
                boundaries?.let { boundaries ->
                    it >= boundaries.minAmount && it <= boundaries.maxAmount
                }
            }

        // First product whose range contains the given sum
        private fun findProduct(profile: ClientProfile, sum: Int) =
            profile.cashbackRates.find { sum <= it.periodDays && it.rateId <= sum }
    }

    init {
        firstUrl = MediatorLiveData()
        firstUrl.addSource(loanLimits) { rates ->
            firstUrl.value = rates?.firstUrlTemplate?.let {
                urlTemplateProcessor.applySizeTemplate(it)
            }
        }
        // Sets the value at once when loanLimits already holds one, without waiting for the source
        // callback.
        loanLimits.value?.let {
            firstUrl.value = it.firstUrlTemplate?.let { urlTemplateProcessor.applySizeTemplate(it) }
        }

        secondUrl = MediatorLiveData()
        secondUrl.addSource(loanLimits) { rates ->
            secondUrl.value = rates?.secondUrlTemplate?.let {
                urlTemplateProcessor.applySizeTemplate(it)
            }
        }
        loanLimits.value?.let {
            secondUrl.value = it.secondUrlTemplate?.let { urlTemplateProcessor.applySizeTemplate(it) }
        }

        amount = MediatorLiveData<Int>().apply {
            addSource(loanLimits) { loanLimits -> value = loanLimits?.defaultAmount }
            loanLimits.value?.let { value = it.defaultAmount }
        }

        // Recomputed when either the limits or the amount changes, and null until both exist; the
        // search returns the first match in list order.
        product = MediatorLiveData<CashbackRate>()
            .apply {
                addSource(loanLimits) { loanLimits ->
                    value = loanLimits?.let { rates -> amount.value?.let { findProduct(rates, it) } }
                }
                addSource(amount) { amount ->
                    value = amount?.let { loanLimits.value?.let { rates -> findProduct(rates, it) } }
                }

                loanLimits.value?.let { rates -> amount.value?.let { value = findProduct(rates, it) } }
            }
            .distinctUntilChanged()

        // Only the limits set the term here; user edits arrive through onTermChanged.
        term = MediatorLiveData<Int>().apply {
            addSource(loanLimits) { loanLimits -> value = loanLimits?.defaultTerm }
            loanLimits.value?.let { value = it.defaultTerm }
        }

        // The fourth consent is optional
        consentsGranted = consents.map { consent ->
            consent.firstConsent && consent.secondConsent && consent.thirdConsent
        }

        // Recomputed on any change of product, amount or term, and null while any of them is
        // missing.
        interestRate = MediatorLiveData<Double>().apply {
            fun suggest() {
                value = calcInterestRate(product.value, amount.value, term.value)
            }

            addSource(product) { suggest() }
            addSource(amount) { suggest() }
            addSource(term) { suggest() }
            if (product.value != null && amount.value != null && term.value != null) suggest()
        }

        // True only when the amount lies within the profile's minLimit to maxLimit; null until
        // both are known.
        val amountHasLimits = MediatorLiveData<Boolean>()
            .apply {
                fun suggesValue() {
                    value = isWithin(loanLimits.value, amount.value)
                }

                addSource(loanLimits) { suggesValue() }
                addSource(amount) { suggesValue() }
                if (loanLimits.value != null && amount.value != null) suggesValue()
            }

        // The term is checked against the selected product's minAmount and maxAmount, not the
        // profile limits, so a product change can invalidate a term that was valid before.
        val termHasLimits = MediatorLiveData<Boolean>()
            .apply {
                fun suggesValue() {
                    value = isWithin(product.value, term.value)
                }

                addSource(product) { suggesValue() }
                addSource(term) { suggesValue() }
                if (product.value != null && term.value != null) suggesValue()
            }

        // The checks compare with true, so a null input counts as failed: before limits load,
        // amountHasLimits is null and canSubmit is false.
        canSubmit = MediatorLiveData<Boolean>()
            .apply {
                fun suggest() {
                    fun isValid(
                        amountHasLimits: Boolean?,
                        termHasLimits: Boolean?,
                        consentsGranted: Boolean?,
                        purpose: String?
                    ) =
                        consentsGranted == true &&
                            !purpose.isNullOrBlank() &&
                            amountHasLimits == true &&
                            termHasLimits == true

                    value = isValid(
                        amountHasLimits.value,
                        termHasLimits.value,
                        consentsGranted.value,
                        purpose.value
                    )
                }

                addSource(amountHasLimits) { suggest() }
                addSource(termHasLimits) { suggest() }
                addSource(purpose) { suggest() }
                addSource(consentsGranted) { suggest() }
                // Gives canSubmit a value at once rather than leaving it null until a source
                // emits.
                suggest()
            }
    }

    /**
     * Fatal errors carry the ServiceError message, or null for other throwables; all other errors
     * emit Effect.Empty. Both paths end by setting LoadingState, which also lets cancelRequest
     * work again.
     */
    fun onError(thr: Throwable) {
        if (errorInterpreter.isFatal(thr)) {
            oneShotEvents.value = Effect.ErrorEffect(((thr as? ServiceError)?.errorMessage))
        } else {
            (thr as? ServiceError)?.errorMessage
            oneShotEvents.value = Effect.Empty()
        }
        state.value = ViewState.LoadingState
    }

    /**
     * Success path of submit: stores the registration result and the selected dictionary lookup in
     * the shared holders before emitting Finished.
     */
    fun onReadyForStep1(arg: Pair<RegistrationState, DictionaryLookup>) {
        modelHolder.stepOneRequestData = arg.first
        elmaDictionariesHolder.selectedDocument = arg.second
        oneShotEvents.value = Effect.Finished
        state.value = ViewState.LoadingState
    }

    /**
     * A value outside the current product's range, or any value while no product is set, is
     * replaced by null before it reaches updateIfChanged.
     */
    override fun onTermChanged(value: Int?) {
        term.updateIfChanged(value?.takeIf { v ->
            product.value?.let { rates ->
                v <= rates.maxAmount && v >= rates.minAmount
            }
                ?: false
        })
    }

    /**
     * Same filtering for the amount, against the profile's minLimit and maxLimit; a value outside
     * them, or any value before limits load, becomes null.
     */
    override fun onAmountChanged(value: Int?) {
        amount.updateIfChanged(value?.takeIf { v ->
            loanLimits.value?.let { rates ->
                v >= rates.minLimit && v <= rates.maxLimit
            }
                ?: false
        })
    }

    /**
     * After dispose, the CompositeDisposable disposes anything added later at once, so submit and
     * onStart can no longer deliver results.
     */
    override fun clearSubscriptions() {
        disposables.dispose()
    }

    /**
     * Returns silently when a required field is null; consentsGranted only has to be non-null, and
     * canSubmit is not checked here.
     */
    override fun submit() {
        val amount = amount.value ?: return
        val term = term.value ?: return
        val purpose = purpose.value ?: return
        val consentsGranted = consentsGranted.value ?: return
        // HiddenState makes cancelRequest do nothing until onError or onReadyForStep1 replaces it.
        state.value = ViewState.HiddenState

        // From here on, state names this local RegistrationState and not the LiveData property.
        val state = RegistrationState()
        val interest = state.interest
        interest.amount = amount
        interest.term = term
        interest.purpose = purpose
        interest.consentsGranted = consentsGranted
        consents.value?.let { value ->
            interest.firstConsent = value.firstConsent
            interest.secondConsent = value.secondConsent
            interest.thirdConsent = value.thirdConsent
            interest.fourthConsent = value.fourthConsent
        }
        // Both calls must succeed; the first error goes to onError, otherwise the pair of
        // unwrapped data goes to onReadyForStep1.
        disposables += Singles
            .zip(
                wrapResult(interactor.submitRegistration(state, null)),
                wrapResult(elmaDictionariesInteractor.items)
            ) { t, u -> Pair(t.data, u.data) }
            .subscribeBy(
                this::onError,
                this::onReadyForStep1
            )
    }

    /**
     * Sets all four boxes, including the optional fourth.
     */
    override fun setAllConsents(value: Boolean) {
        consents.value = CheckBoxResult(value, value, value, value)
    }

    override fun onStart(owner: LifecycleOwner) {
        // Any existing state, including one left after a completed or failed request, stops the
        // load from being repeated.
        state.value.apply { if (this != null) return }
        state.value = ViewState.LoadedState

        // With request arguments the startup model is loaded together with the dictionaries
        if (requestArgs != null) {
            // NavigationHelper acts as the zipper that combines the startup model with the item
            // list.
            disposables += Single
                .zip(
                    wrapResult(interactor.getStartupModel(requestArgs)),
                    wrapResult(elmaDictionariesInteractor.items),
                    NavigationHelper()
                )
                .subscribeBy(
                    Step0ErrorObserver(this)::invoke,
                    Step0ReadyObserver(this)::invoke
                )
        } else {
            disposables += interactor.clientProfile
                .subscribeBy(
                    ShowErrorAction(this),
                    CreditRequestStep0ResultHandler(this)
                )
        }
    }

    /**
     * Ignored while a submission is pending; otherwise emits Ready.
     */
    override fun cancelRequest() {
        state.value.apply { if (this == ViewState.HiddenState) return }
        oneShotEvents.value = Effect.Ready
    }
}
