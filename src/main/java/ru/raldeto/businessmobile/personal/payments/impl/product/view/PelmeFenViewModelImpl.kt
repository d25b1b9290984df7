/*
 * Runs a multi-step product form and ends it with a payment confirmation. On create it loads the
 * product and then the first step by code. Each goToNextStep posts the current step's inputs and
 * shows the returned step, until a step's next is Idle. Then it builds a list of ruble products
 * and a suggested amount, and a later call sends the payment into confirmation. The screen reads
 * LiveData fields. state holds Loading, Error or Step, stepHistory stacks the fetched responses so
 * onRetry can step back, and amountsByStep keeps amount sums per step label. Every subscription
 * goes into one CompositeDisposable, which dispose clears.
 */
package ru.raldeto.businessmobile.personal.payments.impl.product.view

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.factory2.PaymentApi
import app.promo.PromoOfferBase
import app.card2.CardDetails
import app.card2.CardStatus
import app.confirm3.ConfirmationFlow
import confirmation6.TemplateConfirmableWithMode
import confirmation6.TemplateMode
import app.message.ServiceError
import app.products.facade.ProductsFacade
import payment.forms.FormParameter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.livedata.SingleLiveEvent
import money.CurrencyCode
import ru.raldeto.businessmobile.personal.payments.api.categories.ProductDetails as ProductArgs
import payment.model2.RequisitesDto
import requests.SberPaymentRequest
import requests.SberStepRequest
import app.model.response.Position as SberCheckModel
import app.model.response.ServiceResponse
import app.model.response.Step as StepNextVariant
import ru.raldeto.businessmobile.personal.payments.impl.product.view.ProductView.ViewEvent
import ru.raldeto.businessmobile.personal.payments.impl.product.view.ProductView.ViewState
import confirmation7.ConfirmationStage

internal class PelmeFenViewModelImpl(
    private val interactor: ProductsFacade,
    private val templatesInteractor: PaymentApi,
    private val autoConfirmationInteractor: ConfirmationFlow,
    args: ProductArgs
) : ViewModel(), LifecycleObserver, ProductView {
    /**
     * clear() in dispose cancels every pending request but leaves the container usable for later
     * adds.
     */
    private val compositeDisposable = CompositeDisposable()

    private val productId = args.productId
    override val title = MutableLiveData(args.title)

    override val state = MutableLiveData<ViewState>()

    /**
     * Starts false and only updateScreen writes it. goToNextStep does nothing while it is false.
     */
    private val nextEnabled = MutableLiveData(false)

    override val progress = MutableLiveData(0.0)
    override val message = MutableLiveData<String?>()
    override val subtitle = MutableLiveData(true)

    override val operations = MutableLiveData<List<Any>>()
    private val operationSelected = MutableLiveData<String>()
    private val progressPosition = MutableLiveData<Int>()

    override val details = MutableLiveData<RequisitesDto>()

    /**
     * Gates the next button only on a step whose next is Idle. A null value counts as true.
     */
    private val inProgress = MutableLiveData(true)
    private val hasInitialId = args.initialId != null
    private val initialId = args.initialId

    /**
     * goToNextStep appends each fetched response in order. onRetry pops the last one and re-shows
     * the one before it.
     */
    val stepHistory = ArrayList<ServiceResponse>()

    val prefilledItems = args.prefilledItems
    private val preselectedKey = args.preselectedKey
    private val amountLimit = args.amountLimit
    /**
     * Keyed by the label of the step that was requested, and the value is the amount-field sum of
     * the step submitted to reach it. Example: submitting amounts 100 and 50 toward label "2"
     * stores "2" -> 150.0.
     */
    private val amountsByStep = LinkedHashMap<String, Double>()

    override val events = SingleLiveEvent<ViewEvent>()

    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_CREATE)
    override fun loadDetails(lifecycleOwner: LifecycleOwner) {
        state.value = ViewState.LoadingState
        val subscriber =
            interactor.getProduct(productId.toString()).subscribeBy({
                // A non-ServiceError failure yields an ErrorState with a null message.
                state.value = ViewState.ErrorState((it as? ServiceError)?.errorMessage)
            }, { details ->
                val firstStep =
                    interactor.getProductByCode(productId.toString())
                val disp = firstStep.subscribeBy(
                    ProductErrorHandler(this),
                    ProductStepHandler(this, details)
                )
                // The nested subscription goes into the same container, so dispose also cancels
                // it.
                compositeDisposable.add(disp)
            })
        compositeDisposable.add(subscriber)
    }

    /** The prefill below, as the step's success handler (ProductStepHandler) calls it. */
    internal fun applyPrefilledItems(list: List<FormParameter>, response: ServiceResponse) =
        applyPrefilled(this, list, response)

    companion object {
        // Fills still empty inputs of the step with the prefilled parameter of the same code
        private fun applyPrefilled(
            impl: PelmeFenViewModelImpl,
            list: List<FormParameter>,
            it: ServiceResponse
        ) {
            for (s in it.items) {
                // Reads the item's current text for each candidate, so items that already hold
                // text are never overwritten. Only the first parameter whose code equals the item
                // position is used.
                val predicate: (FormParameter) -> Boolean = { p ->
                    val liveText = s.liveText.value
                    (liveText == null || liveText.isEmpty()) && p.code == s.position
                }
                val find = list.firstOrNull(predicate)
                find?.let {
                    s.liveText.value = find.value
                    // Marking the item enabled lets updateScreen count it as filled.
                    s.liveEnabled.value = true
                }
            }
        }
    }

    override val isEnabled: MutableLiveData<Boolean> get() = nextEnabled

    override val selectedPosition: MutableLiveData<Int> get() = progressPosition

    override val isInProgress: MutableLiveData<Boolean> get() = inProgress

    override fun selectPage(pageSignatureId: String) {
        operationSelected.value = pageSignatureId
    }

    /**
     * Any selected item that is not a PromoOfferBase sets the selection to null, and goToNextStep
     * then sends an empty operation id.
     */
    override fun selectPosition(position: Int) {
        if (operations.value.isNullOrEmpty()) return
        val selectedOperation = operations.value?.get(position)
        operationSelected.value = (selectedOperation as? PromoOfferBase)?.category?.number
    }

    /**
     * Steps back one step, or closes the screen when there is nowhere to go back to.
     */
    override fun onRetry() {
        if (stepHistory.isEmpty()) {
            events.value = ViewEvent.Closed
            return
        }

        val step = this.state
        val stepState = step.value as? ViewState.StepState
        val lastInput = stepState?.response
        // Loading is set before the checks, so on the close paths the state stays Loading.
        step.value = ViewState.LoadingState
        // Closes when the shown step has no items, or when it is not the most recent entry in
        // stepHistory (compared with equals).
        if (lastInput?.items.isNullOrEmpty() || lastInput != stepHistory.lastOrNull()) {
            events.value = ViewEvent.Closed
            return
        }

        stepHistory.removeLast()
        if (stepHistory.isEmpty()) {
            events.value = ViewEvent.Closed
        } else {
            // Drops the amount recorded for the popped step. That entry was keyed by the label
            // that the new last step points to.
            this.amountsByStep.remove((stepHistory.last().next as StepNextVariant.StepNumber).label)
            step.value = ViewState.StepState(stepHistory.last())
        }
    }

    override val isSelectionAllowed: Boolean get() = hasInitialId

    /**
     * Refreshes the enabled flag first, so a step with any disabled item is never submitted.
     */
    override fun goToNextStep(amount: String?) {
        updateScreen()

        if (nextEnabled.value == false) {
            return
        }

        val stepState = this.state.value as? ViewState.StepState ?: return
        val inputs = stepState.response ?: return

        val selectedItem = this.operationSelected.value ?: ""
        val requisites = LinkedHashMap<String, String>()
        var previousAmount = 0.0
        val nextStep = inputs.next
        val formCode = inputs.code

        for (i in inputs.items) {
            // Each item's text is sent under its position as a string key, and null text becomes
            // "".
            requisites[i.position.toString()] = i.liveText.value ?: ""
            if (i.inputType == 4 && nextStep !is StepNextVariant.Idle) {
                // Only inputType 4 items on a non-final step are summed. Example: "100.00" and
                // "50" give 150.0.
                previousAmount += (i.liveText.value?.toDouble() ?: 0.0)
            }
        }

        // The final step sends the payment and then confirms the returned position's index in
        // Identified mode.
        if (nextStep is StepNextVariant.Idle) {
            val observable = { sberCheckModel: SberCheckModel ->
                autoConfirmationInteractor.confirm(
                    TemplateConfirmableWithMode(
                        sberCheckModel.index,
                        TemplateMode.Identified(null),
                    )
                )
            }

            state.value = ViewState.LoadingState
            val request = SberPaymentRequest(
                productId = productId.toString(),
                requisites = requisites,
                formCode = formCode.toString(),
                amount = message.value!!,
                requestId = inputs.requestId,
                operationId = selectedItem
            )

            val single = interactor.getAccountDetails(request)
                .flatMap(observable)
            val disposable = single.subscribeBy(
                onError = {
                    state.value =
                        ViewState.ErrorState((it as? ServiceError)?.errorMessage)
                },
                onSuccess = { event: ConfirmationStage ->
                    events.value = ViewEvent.StageChanged(event)
                }
            )
            compositeDisposable.add(disposable)
            return
        }

        state.value = ViewState.LoadingState
        val request = SberStepRequest(
            productId = productId.toString(),
            requisites = requisites,
            code = amount ?: (nextStep as StepNextVariant.StepNumber).label,
            requestId = inputs.requestId
        )

        val disp = interactor.getProductDetails(formCode, request).subscribeBy(
            {
                this.state.value =
                    ViewState.ErrorState((it as? ServiceError)?.errorMessage)
            },
            { he: ServiceResponse ->
                prefilledItems?.let {
                    // Prefill runs before the step is published, so the screen shows the filled
                    // values.
                    applyPrefilled(this, prefilledItems, he)
                }

                // The sum is stored only after success, so a failed request leaves amountsByStep
                // unchanged.
                amountsByStep[(nextStep as StepNextVariant.StepNumber).label] = previousAmount
                state.value = ViewState.StepState(he)
                stepHistory.add(he)

                if (he.next is StepNextVariant.Idle) {
                    val products = ArrayList<Any>()
                    // Null card entries are dropped, and a null list becomes empty.
                    val cards = interactor.getCards()?.filterNotNull() ?: emptyList()
                    val accounts = interactor.getAccounts() ?: emptyList()
                    val accumulations = interactor.getAccumulationAccounts() ?: emptyList()

                    for (t in accumulations) {
                        if (t.currency != CurrencyCode.rubles()) continue
                        // The zero and non-zero checks are complementary, so each primary ruble
                        // accumulation account is added exactly once.
                        if (t.tag!!.primary && t.amount!!.isZero().not())
                            products.add(t)
                        if (t.tag!!.primary && t.amount!!.isZero())
                            products.add(t)
                    }

                    for (t in accounts) {
                        if (t.currency != CurrencyCode.rubles()) continue
                        // Only primary ruble accounts are offered.
                        if (!t.tag!!.primary) continue
                        products.add(t)
                    }

                    for (t in cards) {
                        if (t.design?.isAvailable != true) continue
                        // A card qualifies when its design is available, its status is available
                        // or ReadyToIssue, and it is in rubles.
                        if (t.status?.isAvailable == true || t.status == CardStatus.ReadyToIssue) {
                            if (t.currency != CurrencyCode.rubles()) continue
                            products.add(t)
                        }
                    }

                    if (!products.isEmpty()) {
                        val filteredProducts = ArrayList<Any>()
                        for (item in products) {
                            if (item is CardDetails) {
                                // Only cards with both tariff 5 and kind 3 are removed.
                                if (item.tariff != 5 || item.kind != 3) {
                                    filteredProducts.add(item)
                                }
                            } else {
                                filteredProducts.add(item)
                            }
                        }
                        // If filtering removes everything, a single Ready item keeps the list
                        // non-empty.
                        if (filteredProducts.isEmpty()) filteredProducts.add(ProductView.Ready)
                        this.operations.value = filteredProducts

                        val preselectedKey = this.preselectedKey
                        if (preselectedKey != null) {
                            val isOffer: (Any) -> Boolean = { v ->
                                val id = (v as? PromoOfferBase)?.category?.number
                                id == preselectedKey
                            }
                            // Only PromoOfferBase items can match. indexOfFirst returns -1 when
                            // nothing matches, and the range check then leaves the position
                            // unchanged.
                            val itemIndex = filteredProducts.indexOfFirst(isOffer)
                            if (itemIndex in 0..<filteredProducts.size) {
                                progressPosition.value = itemIndex
                            }
                        }
                    } else {
                        // With no products at all, the list holds only Ready.
                        products.add(ProductView.Ready)
                        this.operations.value = products
                    }

                    val amountField = he.headers?.firstOrNull { x ->
                        x.name == "advisedAmount"
                    }?.value

                    // Example: entries 150.0 and 20.0 give 170.0.
                    val advisedAmount = amountsByStep.values.sum()

                    this.message.value =
                        if (!amountField.isNullOrEmpty() && amountField.toDouble() != 0.0) {
                            amountField.toString()
                        } else if (advisedAmount == 0.0) {
                            subtitle.value = true
                            amountLimit?.toString() ?: advisedAmount.toString()
                        } else {
                            advisedAmount.toString()
                        }
                }

                // Recomputes the button flag against the newly shown step's items.
                updateScreen()
            })

        compositeDisposable.add(disp)
    }

    override fun updateScreen() {
        // Does nothing outside StepState, so the flag keeps its last value during loading or
        // errors.
        val stepState = (state.value as? ViewState.StepState) ?: return
        val enabled = if (stepState.response.next is StepNextVariant.Idle) {
            inProgress.value ?: true
        } else {
            true
        }
        val all = stepState.response.items
        // Enabled only when no item's liveEnabled is false, where null counts as enabled, and the
        // Idle-step gate is not false.
        nextEnabled.value = (all.count { i ->
            i.liveEnabled.value == false
        } == 0) && enabled != false
    }

    override fun onBack() {
        // Only runs when the screen opened with an initial id. The cache is cleared before the
        // status is fetched.
        val id = initialId ?: return
        state.value = ViewState.LoadingState
        templatesInteractor.clearPaymentCache()
        val disposable = templatesInteractor.getPaymentStatus(id.toInt()).subscribeBy(
            onError = { e -> state.value = ViewState.ErrorState((e as? ServiceError)?.errorMessage) },
            onSuccess = { events.value = ViewEvent.Empty }
        )
        compositeDisposable.add(disposable)
    }

    override fun dispose() {
        // Cancels all outstanding requests, so their handlers no longer update state after this
        // call.
        compositeDisposable.clear()
    }
}
