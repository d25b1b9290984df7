/*
 * Backs the five-consent screen. Labels come from AgreementArgs, and every accepted and error flag
 * starts false. canSubmit is recomputed from all five accepted flags whenever any one of them
 * changes. validateAndSubmit reads the flags and either sends a LoanOfferRequest built from args
 * plus the five answers through PaymentSource.getPaymentResult, or marks each unaccepted condition
 * as an error. Results arrive as an Action on events, and state returns to Idle. The pending
 * subscription lives in a CompositeDisposable that onCleared clears.
 */
package ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.conditions.view

import screen.args.AgreementArgs
import app.cashback.data.PaymentSource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.livedata.SingleLiveEvent
import loanoffer.LoanOfferRequest

internal class JalriRexRequestSecondFormConditionsViewModelImpl(
    private val interactor: PaymentSource,
    private val args: AgreementArgs
) : ViewModel(), ConditionsViewModel, LifecycleObserver {

    override val titleText = args.agreeWithContractLabel
    override val firstConditionAccepted = MutableLiveData(false)
    override val firstConditionError = MutableLiveData(false)

    override val subtitleText = args.agreeWithTariffLabel
    override val secondConditionAccepted = MutableLiveData(false)
    override val secondConditionError = MutableLiveData(false)

    override val helpText = args.agreeWithRightsLabel
    override val thirdConditionAccepted = MutableLiveData(false)
    override val thirdConditionError = MutableLiveData(false)

    override val noteText = args.agreeWithDebtCollectionLabel
    override val fourthConditionAccepted = MutableLiveData(false)
    override val fourthConditionError = MutableLiveData(false)

    override val linkText = args.agreeWithTribunalLabel
    override val fifthConditionAccepted = MutableLiveData(false)
    override val fifthConditionError = MutableLiveData(false)

    /**
     * Fed only by the five accepted flags in init. While any flag is null it keeps its last
     * computed value.
     */
    override val canSubmit = MediatorLiveData<Boolean>()
    /**
     * Receives Success or Error only from the submission callbacks in validateAndSubmit.
     */
    override val events = SingleLiveEvent<ConditionsViewModel.Action>()
    /**
     * Holds no value until the first submit. It then reads Submitting, and Idle after the request
     * finishes.
     */
    override val state = MutableLiveData<ConditionsViewModel.State>()

    /**
     * Collects each submit subscription so onCleared can dispose any that is still running.
     */
    private val compositeDisposable = CompositeDisposable()

    init {
        // True only when all five conditions are known and accepted
        canSubmit.apply {
            // Each of the five sources skips the update if any flag is null; otherwise it ANDs the
            // new value with the other four. For example, if four flags are true and the fifth
            // turns true, canSubmit becomes true; any single false makes it false.
            addSource(firstConditionAccepted) {
                if (it == null || secondConditionAccepted.value == null || thirdConditionAccepted.value == null || fourthConditionAccepted.value == null || fifthConditionAccepted.value == null) return@addSource
                value = (it && secondConditionAccepted.value!! && thirdConditionAccepted.value!! && fourthConditionAccepted.value!! && fifthConditionAccepted.value!!)
            }
            addSource(secondConditionAccepted) {
                if (it == null || firstConditionAccepted.value == null || thirdConditionAccepted.value == null || fourthConditionAccepted.value == null || fifthConditionAccepted.value == null) return@addSource
                value = (it && firstConditionAccepted.value!! && thirdConditionAccepted.value!! && fourthConditionAccepted.value!! && fifthConditionAccepted.value!!)
            }
            addSource(thirdConditionAccepted) {
                if (it == null || firstConditionAccepted.value == null || secondConditionAccepted.value == null || fourthConditionAccepted.value == null || fifthConditionAccepted.value == null) return@addSource
                value = (it && firstConditionAccepted.value!! && secondConditionAccepted.value!! && fourthConditionAccepted.value!! && fifthConditionAccepted.value!!)
            }
            addSource(fourthConditionAccepted) {
                if (it == null || firstConditionAccepted.value == null || secondConditionAccepted.value == null || thirdConditionAccepted.value == null || fifthConditionAccepted.value == null) return@addSource
                value = (it && firstConditionAccepted.value!! && secondConditionAccepted.value!! && thirdConditionAccepted.value!! && fifthConditionAccepted.value!!)
            }
            addSource(fifthConditionAccepted) {
                if (it == null || firstConditionAccepted.value == null || secondConditionAccepted.value == null || thirdConditionAccepted.value == null || fourthConditionAccepted.value == null) return@addSource
                value = (it && firstConditionAccepted.value!! && secondConditionAccepted.value!! && thirdConditionAccepted.value!! && fourthConditionAccepted.value!!)
            }

            // MediatorLiveData only forwards source changes while it is observed, so this seeds
            // canSubmit immediately. With the initial all-false flags it starts as false.
            if (firstConditionAccepted.value == null || secondConditionAccepted.value == null || thirdConditionAccepted.value == null || fourthConditionAccepted.value == null || fifthConditionAccepted.value == null) return@apply
            value = (firstConditionAccepted.value!! && secondConditionAccepted.value!! && thirdConditionAccepted.value!!
                    && fourthConditionAccepted.value!! && fifthConditionAccepted.value!!)
        }
    }

    /**
     * Disposes any submission still in flight, so its callbacks no longer post events or state
     * once the ViewModel is gone.
     */
    override fun onCleared() {
        compositeDisposable.clear()
    }

    override fun validateAndSubmit() {
        // If any flag is null, the call returns without submitting and without touching the error
        // flags.
        val side1 = firstConditionAccepted.value ?: return
        val side2 = secondConditionAccepted.value ?: return
        val side3 = thirdConditionAccepted.value ?: return
        val side4 = fourthConditionAccepted.value ?: return
        val side5 = fifthConditionAccepted.value ?: return
        if (side1 && side2 && side3 && side4 && side5) {
            // Submitting is set before the request starts so the view can reflect it while the
            // call is in flight. Both the success and error paths set Idle again.
            state.value = ConditionsViewModel.State.Submitting

            // The five answers go in after the args fields in condition order, first to fifth.
            // Along this path they are all true.
            val form = LoanOfferRequest(
                args.contractId,
                args.count,
                args.amount,
                args.comment,
                args.selectedItems,
                side1,
                side2,
                side3,
                side4,
                side5
            )
            // Both callbacks post their event first and then set Idle, so the view leaves
            // Submitting on every terminal outcome.
            val subscription = interactor.getPaymentResult(args.contractId, form).subscribeBy(
                onError = {
                    events.value = ConditionsViewModel.Action.Error(
                        args.errorComplete,
                        args.errorCompleteTitle
                    )
                    state.value = ConditionsViewModel.State.Idle
                },
                onComplete = {
                    events.value = ConditionsViewModel.Action.Success(
                        args.successComplete,
                        args.successCompleteTitle
                    )
                    state.value = ConditionsViewModel.State.Idle
                }
            )
            // Keeping the subscription here is what lets onCleared cancel it. Each submit adds
            // another entry.
            compositeDisposable.add(subscription)
        } else {
            // Each error flag becomes the negation of its accepted flag. If only the third box is
            // unticked, thirdConditionError turns true and the other four are set false.
            firstConditionError.value = !side1
            secondConditionError.value = !side2
            thirdConditionError.value = !side3
            fourthConditionError.value = !side4
            fifthConditionError.value = !side5
        }
    }
}
