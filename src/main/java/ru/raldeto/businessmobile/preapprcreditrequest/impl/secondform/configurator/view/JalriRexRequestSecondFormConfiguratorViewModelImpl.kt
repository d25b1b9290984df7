/*
 * Drives the loan configurator form: onCreate loads the item and fills the amount, period,
 * insurance and condition LiveData, and later edits to amount, period and insurances are merged
 * into one InputData value. Each complete input is checked against the loaded conditions, then
 * pushed through a debounced subject that requests item details for that selection and publishes
 * the monthly payment, toggling progress and submitEnabled around the request. A skip flag keeps
 * the values written by the load itself from starting a request. submit packs the current form
 * values into navigation arguments.
 */
package ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.configurator.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import org.threeten.bp.LocalDate as DateValue
import app.item.domain.ItemDetailsSource
import app.message.ServiceError as MessageException
import app.livedata.DistinctLiveData
import app.livedata.SingleObserverLiveData
import app.livedata.observeForeverNonNull
import loan.agreement.model.AgreementBlock
import loan.agreement.model.AgreementContent
import loan.agreement.model.AgreementSelection
import loan.agreement.model.AgreementWithConditions
import loan.agreement.model.LoanConditions
import ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.configurator.view.JalriRexRequestSecondFormConfiguratorViewModel.Effect
import ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.configurator.view.JalriRexRequestSecondFormConfiguratorViewModel.Progress
import ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.configurator.view.JalriRexRequestSecondFormConfiguratorViewModel.ScreenState
import screen.args.AgreementArgs
import screen.args.EntityIdArgs
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Loading starts only from onCreate, so the instance must be added as an observer of a lifecycle
 * owner; construction alone fetches nothing.
 */
class JalriRexRequestSecondFormConfiguratorViewModelImpl(
    private val interactor: ItemDetailsSource,
    private val args: EntityIdArgs,
    mainThreadScheduler: Scheduler,
) : ViewModel(), JalriRexRequestSecondFormConfiguratorViewModel, DefaultLifecycleObserver {
    override val state: MutableLiveData<ScreenState> = MutableLiveData()
    override val effects: SingleObserverLiveData<Effect> = SingleObserverLiveData()

    val progress: MutableLiveData<Progress> = MutableLiveData()

    private val loadedData: MutableLiveData<AgreementWithConditions> = MutableLiveData()
    override val productInfo: MutableLiveData<AgreementContent> = MutableLiveData()
    override val conditions: MutableLiveData<LoanConditions> = MutableLiveData()
    override val insuranceOptions: MutableLiveData<List<AgreementBlock>> = MutableLiveData()

    override val interestRate: MutableLiveData<Double> = MutableLiveData()
    override val amount: DistinctLiveData<Int> = DistinctLiveData()
    /**
     * Period is held in years; the payment request and the navigation arguments both multiply it
     * by 12 to get months.
     */
    override val period: DistinctLiveData<Int> = DistinctLiveData()
    override val insurances: MutableLiveData<Map<Int, Boolean>> = MutableLiveData()
    override val issueDate: MutableLiveData<DateValue?> = MutableLiveData()
    /**
     * Last payment per month from the details request; it keeps its old value when a request
     * fails.
     */
    val monthlyPayment: MutableLiveData<Double?> = MutableLiveData()

    override val submitEnabled: MutableLiveData<Boolean> = MutableLiveData(true)

    // Set after loading so the input produced by the loaded values does not trigger a payment request
    private var skipNextInput = false

    private val compositeDisposable = CompositeDisposable()
    private var paymentDisposable: Disposable? = null

    /**
     * Data-class equality lets the observer compare a new input with the last one sent, so an
     * identical input does not repeat the request.
     */
    data class InputData(val amount: Int, val period: Int, val insurances: Map<Int, Boolean>)

    private val inputSubject: BehaviorSubject<InputData> = BehaviorSubject.create()

    init {
        skipNextInput = true
        // Combines amount, period and insurances into a single input value
        val mediator = MediatorLiveData<InputData?>()
        /**
         * Each source handler rebuilds InputData from its own new value plus the other two current
         * values, and emits null while any of the three is unset.
         */
        mediator.addSource(amount) { nextAmount: Int? ->
            val nextPeriod = this.period.value
            val nextInsurances = insurances.value
            mediator.setValue(if (nextAmount != null && nextPeriod != null && nextInsurances != null)
                InputData(nextAmount, nextPeriod, nextInsurances)
            else null)
        }
        mediator.addSource(period) { nextPeriod ->
            val nextAmount = this.amount.value
            val nextInsurances = insurances.value
            mediator.setValue(if (nextAmount != null && nextPeriod != null && nextInsurances != null)
                InputData(nextAmount, nextPeriod, nextInsurances)
            else null)
        }
        mediator.addSource(insurances) { nextInsurances ->
            val nextPeriod = this.period.value
            val nextAmount = this.amount.value
            mediator.setValue(if (nextAmount != null && nextPeriod != null && nextInsurances != null)
                InputData(nextAmount, nextPeriod, nextInsurances)
            else null)
        }
        /**
         * Seeds the mediator when all three fields already hold values; on a fresh instance they
         * are all null, so nothing is emitted here.
         */
        val nextAmount = this.amount.value
        val nextPeriod = this.period.value
        val nextInsurances = insurances.value
        if (nextAmount != null && nextPeriod != null && nextInsurances != null) {
            mediator.setValue(InputData(nextAmount, nextPeriod, nextInsurances))
        }
        /**
         * Waits for 400 ms of quiet, so entering 100, 1000 and 10000 in quick succession yields
         * one request for 10000, and moves to the main scheduler because the handler writes
         * LiveData values.
         */
        compositeDisposable.add(inputSubject
            .debounce(400, TimeUnit.MILLISECONDS)
            .observeOn(mainThreadScheduler)
            .subscribe {
                // Cancels a still-running payment request so a late reply for older input cannot
                // overwrite monthlyPayment.
                if (paymentDisposable?.isDisposed == false) {
                    paymentDisposable?.dispose()
                }
                progress.value = Progress.Shown
                val argsEntityId = args.entityId
                // Reads the debounced InputData, so the request matches the input that passed
                // the range checks.
                val selection = AgreementSelection(
                    (it.period * 12),
                    it.amount,
                    it.insurances
                )
                paymentDisposable = interactor.getItemDetails(argsEntityId, selection).subscribeBy(
                    {
                        // Only the error text of a MessageException is shown; other errors give a
                        // null message, and submit stays disabled because nothing re-enables it
                        // here.
                        progress.value = Progress.Hidden
                        effects.setValue(Effect.ShowError((it as? MessageException)?.errorMessage))
                    },
                    {
                        // Progress is hidden and submit is enabled again once the payment arrives.
                        progress.value = Progress.Hidden
                        submitEnabled.value = true
                        monthlyPayment.value = it.paymentPerMonth
                    }
                ).also {
                    compositeDisposable.add(it)
                }
            })
        /**
         * Every complete input first disables submit; it is re-enabled here only when the input
         * passes both range checks and needs no request, or later when the payment arrives, so
         * out-of-range input leaves submit disabled.
         */
        observeForeverNonNull(mediator) {
            submitEnabled.setValue(false)

            val conditions = conditions.value

            if (conditions != null) {
                if (conditions.minAmount <= it.amount && it.amount <= conditions.maxAmount) {
                    // Years become months for the term check: 3 years gives 36, accepted when
                    // minTerm ≤ 36 ≤ maxTerm.
                    val m = it.period * 12
                    val conditions2 = this.conditions.value
                    if (conditions2 != null) {
                        if (conditions2.minTerm <= m && m <= conditions2.maxTerm) {
                            // When the loaded values pass the checks, skipNextInput is still set,
                            // so they re-enable submit without a request; the flag is cleared only
                            // after an input passes both range checks.
                            if (it != inputSubject.value && !skipNextInput) {
                                inputSubject.onNext(it)
                            } else {
                                submitEnabled.setValue(true)
                            }
                            skipNextInput = false
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows Loading, fetches the item and fills every field; on failure it only posts an error,
     * and the state stays at Loading.
     */
    override fun onCreate(owner: LifecycleOwner) {
        state.setValue(ScreenState.Loading)
        val argsEntityId = args.entityId
        val res = interactor.getItem(argsEntityId)

        compositeDisposable.add(res.subscribeBy(
            {
                effects.setValue(Effect.ShowError((it as? MessageException)?.errorMessage))
            },
            {
                // Raised before the fields are written so the complete input produced by the last
                // of these writes is not sent for a payment.
                skipNextInput = true
                loadedData.setValue(it)

                val product = it.agreement
                val conditions = it.conditions
                productInfo.setValue(product)
                this.conditions.setValue(conditions)
                issueDate.setValue(product.mainDocument)
                insuranceOptions.setValue(conditions.blocks)
                interestRate.setValue(conditions.monthlyRate)
                // Starts at the maximum amount and term; maxTerm is in months and integer division
                // drops the remainder, so 30 months becomes 2 years, that is 24 months.
                amount.setValue(conditions.maxAmount)
                period.setValue(conditions.maxTerm / 12)

                // Written last, so the mediator sees a complete input only at this point; initial
                // flags come from each block's enabled value.
                insurances.value = insuranceOptions.value?.associate { it.minValue to it.enabled }

                state.setValue(ScreenState.Ready)
            }
        ))
    }

    /**
     * Blocks sharing a maxValue are mutually exclusive: with blocks (min 1, max 10), (min 2, max
     * 10) and (min 3, max 20), selecting 2 sets 1 to false and 2 to true and leaves 3 as is.
     * Deselecting changes only the given id, and an id with no matching block is still stored.
     */
    override fun setInsuranceSelected(id: Int, selected: Boolean) {
        val allInsurances = insuranceOptions.value
        val currentInsurances = insurances.value?.toMutableMap() ?: mutableMapOf()
        val handledBlock = allInsurances?.find { it.minValue == id }
        currentInsurances[id] = selected
        if (selected) {
            allInsurances?.mapNotNull {
                if (handledBlock != null && it.maxValue == handledBlock.maxValue && it.minValue != id) {
                    it.minValue
                } else {
                    null
                }
            }?.forEach {
                currentInsurances[it] = false
            }
        }
        // Writing a new map triggers the mediator, so a change can start a payment request.
        insurances.value = currentInsurances
    }

    /**
     * Disposing the composite ends the debounced input stream, the load request and any payment
     * request.
     */
    public override fun onCleared() {
        compositeDisposable.dispose()
    }

    /**
     * Returns without any effect if a required value is missing, and does not check submitEnabled.
     */
    override fun submit() {
        val product = productInfo.value ?: return

        val amountRub = amount.value ?: return
        val period = period.value ?: return
        val periodMonths = period * 12
        val issueDate = issueDate.value ?: return
        val insurances = insurances.value ?: return

        // The term is sent in months, the amount as a Double, the issue date as its ISO-8601 text
        // from LocalDate.toString, and only insurance ids flagged true as selected items.
        val effects = Effect.Navigate(
            AgreementArgs(
                contractId = product.offerId,
                count = periodMonths,
                amount = amountRub.toDouble(),
                comment = issueDate.toString(),
                selectedItems = insurances.filter { it.value }.keys.toList(),
                agreeWithContractLabel = product.agreeWithContractLabel,
                agreeWithTariffLabel = product.agreeWithTariffLabel,
                agreeWithRightsLabel = product.agreeWithRightsLabel,
                agreeWithDebtCollectionLabel = product.agreeWithDebtCollectionLabel,
                agreeWithTribunalLabel = product.agreeWithTribunalLabel,
                successComplete = product.successComplete,
                successCompleteTitle = product.successCompleteTitle,
                errorComplete = product.errorComplete,
                errorCompleteTitle = product.errorCompleteTitle
            )
        )
        this.effects.setValue(effects)
    }
}
