/*
 * Runs the card PIN change wizard as a state machine, with one inner State per step. navigate
 * swaps states, calling onExit on the old state and onEnter on the new one, and state feeds
 * routeLive through a MediatorLiveData. One-shot outcomes go out through effectLive. The steps run
 * from the birthday lookup to PIN entry, PIN confirmation, session creation, confirmation info and
 * finally the confirmation result. Later states read userId and pin from the outer class.
 */
package ru.raldeto.businessmobile.common.feature.changecardpin.impl.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.contract.ContractRepository
import app.contract.SubscriptionItem
import app.changepin2.ChangePinCompletion
import confirmation6.Confirmation
import confirmation6.Confirmed
import confirmation6.SourceConfirmationInfo
import confirmationflow.ConfirmationResultStep
import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.ConfirmationListener
import app.message.ServiceError
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import app.livedata.SingleLiveEvent
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import io.reactivex.rxjava3.subjects.SingleSubject
import wh.ConfirmationUseCase
import wizard.PinFlowApi
import wizard.PinFlowApi.PinFlowResult
import wizard.PinFlowView
import ru.raldeto.businessmobile.common.feature.changecardpin.impl.viewmodel.ChangePinWizardViewModel.Effect
import ru.raldeto.businessmobile.common.feature.changecardpin.impl.viewmodel.ChangePinWizardViewModel.Route

class ChangePinWizardViewModelImpl constructor(
        private val card: SubscriptionItem,
        private val changePinInteractor: ContractRepository,
        private val confirmationInteractor: ConfirmationUseCase
) : ChangePinWizardViewModel, DefaultLifecycleObserver, ViewModel() {

    /**
     * Each BirthdayState copies this value when it is built, so it must be set before onCreate or
     * reset; SubmitState reads it again on entry and does nothing while it is null.
     */
    var userId: Long? = null

    val state = MutableLiveData<State>()

    private val routeLive = MediatorLiveData<ChangePinWizardViewModel.Route>()

    private val effectLive = SingleLiveEvent<ChangePinWizardViewModel.Effect>()

    init {
        // Only non-null states publish a route, so clearing the state leaves the last route shown.
        // As with any MediatorLiveData, the source is observed only while route has an active
        // observer.
        routeLive.addSource(state) {
            it?.route?.let { route -> routeLive.value = route }
        }

        state.value?.route?.let { routeLive.value = it }
    }

    override fun onCleared() {
        // Passing null runs the current state's onExit, which disposes a pending lookup or session
        // request.
        navigate(null)
    }

    override val route: MediatorLiveData<ChangePinWizardViewModel.Route>
        get() = routeLive

    override val effects: LiveData<ChangePinWizardViewModel.Effect>
        get() = effectLive

    override fun back() {
        val current = state.value

        // Base states always allow back; the confirmation states return a flag that the
        // confirmation UI sets through setEnabled.
        if (current == null || !current.isEnabled()) {
            return
        }

        // Every step after the birthday goes back to PIN entry. BirthdayState and
        // ConfirmationResultState have no earlier step, so the wizard finishes instead.
        when (current) {

            is EnterPinState -> navigate(BirthdayState())

            is ConfirmPinState -> navigate(EnterPinState())

            is SubmitState -> navigate(EnterPinState())

            is ConfirmationState -> navigate(EnterPinState())

            else -> effectLive.value = Effect.Finished
        }
    }

    /** Back to the first step, the date of birth, as when the wizard starts. */
    override fun reset() {
        navigate(BirthdayState())
    }

    // Leaves the current state and enters the new one unless the route stays the same
    fun navigate(newState: State?) {
        // Fixed-step routes are singletons, so re-entering the same step is ignored, for example
        // reset while already on BirthdayState. ConfirmationInfo and ConfirmationResult routes are
        // new instances each time, so those always transition.
        if (newState?.route == state.value?.route) {
            return
        }

        // The old step's work is disposed before the new state is published, and onEnter runs only
        // after state holds the new value, so a nested navigate compares against the new route.
        state.value?.onExit()
        state.value = newState
        newState?.onEnter()
    }

    override fun onCreate(owner: LifecycleOwner) {
        // A retained ViewModel keeps its state when the owner is recreated, so the wizard starts
        // only once.
        if (state.value != null) {
            return
        }

        navigate(BirthdayState())
    }

    /**
     * The first PIN entered; ConfirmPinState compares against it and SubmitState sends it.
     */
    var pin: String? = null

    open inner class State(val route: Route) {

        private val allowBack: Boolean = true

        open fun onEnter() {}

        open fun onExit() {}

        open fun isEnabled(): Boolean {
            return allowBack
        }
    }

    /**
     * Implements PinFlowApi, which EnterBirthdayViewModelImpl calls: it looks up the step for a
     * birthday and reports the result through a SingleSubject.
     */
    inner class BirthdayState
        : State(Route.Loading), PinFlowApi {

        private var subscription: CallbackCompletableObserver? = null

        private val initialSessionId = userId

        override val sessionId: Long? get() {

            return initialSessionId
        }

        override fun findStep(stepId: Long): SingleSubject<PinFlowResult> {

            val subject = SingleSubject.create<PinFlowResult>()

            // ErrorMessageConsumer turns errors into a PinFlowMessage, so the subject succeeds on
            // that path too; ChangePinCompletion handles completion. Each call replaces the stored
            // observer.
            subscription = changePinInteractor.getItem(stepId)
                    .subscribeWith(CallbackCompletableObserver(ErrorMessageConsumer(subject), ChangePinCompletion(subject, this@ChangePinWizardViewModelImpl, stepId)))

            return subject
        }

        override fun onExit() {
            subscription?.let { DisposableHelper.dispose(it) }
        }
    }

    inner class EnterPinState
        : State(ChangePinWizardViewModel.Route.EnterPin),
            PinFlowView {

        override fun showMessage(pin: String) {
            this@ChangePinWizardViewModelImpl.pin = pin
            navigate(ConfirmPinState())
        }
    }

    inner class ConfirmPinState
        : State(ChangePinWizardViewModel.Route.ConfirmPin),
            PinFlowView {

        override fun showMessage(pin: String) {

            // On a mismatch the wizard stays on ConfirmPinState and only emits PinMismatch.
            if (pin != this@ChangePinWizardViewModelImpl.pin) {

                effectLive.setValue(Effect.PinMismatch())

            } else {

                navigate(SubmitState())
            }
        }
    }

    private inner class SubmitState
        : State(Route.Submitting) {

        private var subscription: Disposable? = null

        override fun onEnter() {

            // If userId or pin is missing, the wizard stays on Submitting with no request and no
            // effect.
            val id = userId ?: return

            val p = pin ?: return

            // getConfirmationInfo is flat-mapped onto createSession, so a failure in either
            // request reaches the same error callback. That callback sets LiveData directly, which
            // needs the main thread.
            subscription = changePinInteractor.createSession(card.index, card.value, id, p).let {

                SingleFlatMap(it) {

                    confirmationInteractor.getConfirmationInfo(it)
                }.subscribe(

                    { navigate(ConfirmationState(it)) },

                    {
                        // Only a ServiceError carries text; any other throwable gives
                        // Failure(null), and the route stays on Submitting.
                        val message = (it as? ServiceError)?.errorMessage

                        effectLive.value = Effect.Failure(message)
                    }
                )
            }
        }

        override fun onExit() {
            subscription?.dispose()
        }
    }

    private inner class ConfirmationState constructor(confirmationInfo: SourceConfirmationInfo)
        : State(ChangePinWizardViewModel.Route.ConfirmationInfo(confirmationInfo)),
            ConfirmationListener {

        private var goBack = true

        override fun isEnabled(): Boolean {
            return goBack
        }

        override fun setEnabled(value: Boolean) {
            goBack = value
        }

        override fun onConfirmed(confirmationInfo: SourceConfirmationInfo, confirmed: Confirmed) {
            // Only an unconfirmed result is wrapped as Completed and shown; a confirmed one
            // throws.
            if (confirmed.isConfirmed()) {
                throw UnsupportedOperationException()
            }

            val result = Confirmation.Completed(confirmationInfo, confirmed)
            navigate(ConfirmationResultState(result))
        }

        override fun onResult(result: Confirmation.Outcome) {
            // Pending ends the wizard with Finished; any other outcome gets the result screen.
            if (result is Confirmation.Outcome.Pending) {
                effectLive.value = ChangePinWizardViewModel.Effect.Finished
            } else {
                navigate(ConfirmationResultState(result))
            }
        }
    }

    private inner class ConfirmationResultState(confirmationResult: Confirmation)
        : State(ChangePinWizardViewModel.Route.ConfirmationResult(confirmationResult)),
            ConfirmationResultStep {

        private var goBack = true

        override fun isEnabled(): Boolean {
            return goBack
        }

        override fun setEnabled(value: Boolean) {
            goBack = value
        }

        /**
         * onFinish is the only callback handled here; the template, cancel, retry and reset
         * callbacks all throw.
         */
        override fun onTemplate() {
            throw IllegalStateException("Operation not templateable")
        }

        override fun onSaveTemplate() {
            throw IllegalStateException("Operation not templateable")
        }

        override fun onCancel() {
            throw IllegalStateException("UnsupportedOperation")
        }

        override fun onFinish() {
            effectLive.value = Effect.Closed
        }

        override fun onRetry() {
            throw IllegalStateException("UnsupportedOperation")
        }

        override fun onReset() {
            throw IllegalStateException("UnsupportedOperation")
        }
    }
}
