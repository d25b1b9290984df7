/*
 * Drives a multi-step confirmation wizard. onCreate turns initialStage into the first
 * WizardAction, and each later step replaces mutableState and records currentStage. Listener
 * objects travel inside the actions, and their callbacks lead back to showConfirmed, showResult or
 * a one-shot WizardEvent. A CodeOutcome start loads the confirmation info, then startStage picks a
 * screen by level, and confirmation ends either in showConfirmed for a confirmed value or in
 * showResult. Requests to confirmationInteractor are held in disposables until onCleared.
 */
package ru.raldeto.businessmobile.common.confirmation.impl.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import confirmation6.AutoConfirmed
import confirmation6.Confirmation
import confirmation6.Confirmation.Completed
import confirmation6.Confirmation.Outcome.Accepted
import confirmation6.Confirmation.Outcome.Errored
import confirmation6.Confirmation.Outcome.Pending
import confirmation6.Confirmation.Outcome.Rejected
import confirmation6.Confirmed
import confirmation6.ConfirmedWithIndex
import confirmation6.SourceConfirmationInfo
import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.ButtonListener
import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.CompletionListener
import confirmation7.ConfirmationHandler
import wh.ConfirmationUseCase as ConfirmationInteractor
import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.ConfirmationListener
import confirmation7.ConfirmationStage
import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.StageListener
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.livedata.SingleLiveEvent
import ru.raldeto.businessmobile.common.confirmation.impl.UserConfirmationError
import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.ConfirmationWizardViewModel.WizardAction
import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.ConfirmationWizardViewModel.WizardEvent
import util.addDisposable

internal class ConfirmationWizardViewModelImpl(
    private val initialStage: ConfirmationStage,
    private val confirmationInteractor: ConfirmationInteractor,
    private val confirmationErrorInterpreter: ConfirmationHandler,
) : ViewModel(), ConfirmationWizardViewModel, DefaultLifecycleObserver {
    private val mutableState = MutableLiveData<WizardAction>()
    private val mutableEvents = SingleLiveEvent<WizardEvent>()
    /**
     * showConfirmed, startStage and showResult each update this value, and getWizard returns it.
     * Because it has the same type as initialStage, onCreate can resume a wizard from any of its
     * four kinds.
     */
    private var currentStage = initialStage
    private val disposables = CompositeDisposable()

    /**
     * The enabled flag is only stored and reported here; nothing in this class reads it.
     */
    private val confirmationListener = object : ConfirmationListener {
        private var enabled: Boolean = true

        override fun isEnabled(): Boolean = enabled

        override fun setEnabled(enabled: Boolean) {
            this.enabled = enabled
        }

        override fun onConfirmed(confirmationInfo: SourceConfirmationInfo, confirmed: Confirmed) {
            // A value that is not confirmed ends the flow with a Completed result. A confirmed
            // value moves on to the screen chosen by showConfirmed.
            if (!confirmed.isConfirmed()) {
                showResult(Completed(confirmationInfo, confirmed))
            } else {
                showConfirmed(confirmationInfo, confirmed)
            }
        }

        override fun onResult(result: Confirmation.Outcome) {
            // A Pending outcome closes the wizard instead of showing a result screen.
            if (result is Pending) {
                mutableEvents.value = WizardEvent.CloseWizard
            } else {
                showResult(result)
            }
        }
    }

    private val completionListener = object : CompletionListener {
        override fun onCompletedResult(result: Completed) {
            showResult(result)
        }

        override fun onDismissed() {
        }
    }

    /**
     * Unlike the other listeners, this one has no setEnabled; reset is the only way to change its
     * flag, and it sets it back to true.
     */
    private val stageListener = object : StageListener {
        private var enabled: Boolean = true
        override fun isEnabled(): Boolean = enabled

        override fun onResult(result: Confirmation) {
            if (result is Pending) {
                mutableEvents.value = WizardEvent.CloseWizard
            } else {
                showResult(result)
            }
        }

        override fun reset() {
            enabled = true
        }
    }

    /**
     * Each ConfirmationResultAction carries this listener, and ButtonListener is the type
     * ConfirmationFinishedViewModelImpl calls back into. Each method here maps to one WizardEvent.
     */
    private val buttonListener = object : ButtonListener {
        private var enabled: Boolean = true
        override fun isEnabled(): Boolean = enabled
        override fun setEnabled(enabled: Boolean) {
            this.enabled = enabled
        }

        override fun showStepTwo() {
            mutableEvents.value = WizardEvent.ShowStep(2)
        }

        override fun showStepOne() {
            mutableEvents.value = WizardEvent.ShowStep(1)
        }

        override fun dismiss() {
            mutableEvents.value = WizardEvent.Dismiss
        }

        override fun emitErrorAction() {
            // The qualified this reaches the outer private method; an unqualified call would call
            // this override again.
            this@ConfirmationWizardViewModelImpl.emitErrorAction()
        }

        override fun cancel() {
            mutableEvents.value = WizardEvent.Cancel
        }

        override fun retry() {
            mutableEvents.value = WizardEvent.Retry
        }
    }

    override val state: LiveData<WizardAction> get() = mutableState
    override val events: LiveData<WizardEvent> get() = mutableEvents

    override fun navigateBack() {
        // Back does nothing unless the current action requires confirmation. On a result screen it
        // emits the result's message or event, and on any other such screen it closes the wizard.
        mutableState.value?.takeIf { it.requiresConfirmation() }?.let {
            if (mutableState.value is WizardAction.ConfirmationResultAction) {
                emitErrorAction()
            } else {
                mutableEvents.value = WizardEvent.CloseWizard
            }
        }
    }

    override fun getWizard(): ConfirmationStage {
        return currentStage
    }

    override fun onCleared() {
        disposables.dispose()
    }

    /**
     * result is null when the current action is not a result screen, which falls to the else
     * branch and closes the wizard.
     */
    private fun emitErrorAction() {
        val result = mutableState.value.let {
            it as? WizardAction.ConfirmationResultAction
        }?.result
        mutableEvents.value =
            when (result) {
                is Accepted -> WizardEvent.ShowMessage(null)
                is Rejected -> WizardEvent.ShowMessage(null)
                is Errored -> {
                    // An Errored result shows ShowSuccess unless its error is a
                    // UserConfirmationError, which closes the wizard.
                    if (result.error !is UserConfirmationError) {
                        WizardEvent.ShowSuccess
                    } else {
                        WizardEvent.CloseWizard
                    }
                }

                is Completed ->
                    WizardEvent.ShowMessage(result.confirmed)

                else -> WizardEvent.CloseWizard
            }
    }

    private fun showConfirmed(info: SourceConfirmationInfo, confirmed: Confirmed) {
        // currentStage is assigned before the type check, so it already holds ConfirmedOutcome
        // when the else branch throws.
        currentStage = ConfirmationStage.ConfirmedOutcome(info, confirmed)
        // ConfirmedWithIndex leads to the stage screen with stageListener, and AutoConfirmed leads
        // to the questions screen with completionListener.
        val action = when (confirmed) {
            is ConfirmedWithIndex ->
                WizardAction.TdsAction(info, confirmed, stageListener)

            is AutoConfirmed ->
                WizardAction.SecurityQuestionsAction(info, confirmed, completionListener)

            else -> throw IllegalArgumentException()
        }
        mutableState.value = action
    }

    private fun startStage(info: SourceConfirmationInfo) {
        currentStage = ConfirmationStage.ConfirmationInfoOutcome(info)
        // Picks the branch by the level's position (level() gives it plus one: 3 is client
        // confirmation, 4 confirms right away without user input, as ConfirmStartMapper does), and
        // any other level uses the regular confirmation screen.
        when (info.level() - 1) {
            2 -> {
                mutableState.value = WizardAction.ClientConfirmationAction(info, confirmationListener)
            }

            3 -> {
                mutableState.value = WizardAction.NoConfirmationAction(info)
                // NoConfirmationAction stays shown while this request runs. Its success handling
                // is the same as confirmationListener.onConfirmed, and failures become results
                // through the error interpreter.
                val disposable = confirmationInteractor.confirm(info.source).subscribe(
                    { confirmed ->
                        if (!confirmed.isConfirmed()) {
                            showResult(Completed(info, confirmed))
                        } else {
                            showConfirmed(info, confirmed)
                        }
                    },
                    { e ->
                        showResult(confirmationErrorInterpreter.interpret(info, e))
                    },
                )
                // Registered so that onCleared cancels a confirmation that is still running.
                addDisposable(disposables, disposable)
            }

            else -> {
                mutableState.value = WizardAction.ConfirmationAction(info, confirmationListener)
            }
        }
    }

    fun showResult(confirmationResult: Confirmation) {
        currentStage = ConfirmationStage.ConfirmationResultOutcome(confirmationResult)
        // Every result, including errors and unconfirmed outcomes, ends on this same action type
        // with buttonListener attached.
        mutableState.value = WizardAction.ConfirmationResultAction(confirmationResult, buttonListener)
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Once any state exists, a repeated onCreate returns early, so requests are not started
        // again and the current screen is not replaced.
        if (mutableState.value != null) {
            return
        }
        when (val stage = initialStage) {
            is ConfirmationStage.CodeOutcome -> {
                val source = stage.info
                // This placeholder stays shown until getConfirmationInfo finishes. Success goes on
                // to startStage, and a failure shows the interpreted source error as a result.
                mutableState.value = ConfirmationWizardViewModel.WizardAction.AlwaysConfirmedAction
                val disposable = confirmationInteractor.getConfirmationInfo(source).subscribe(
                    { info ->
                        startStage(info)
                    },
                    { e ->
                        showResult(confirmationErrorInterpreter.interpretSourceError(source, e))
                    },
                )
                addDisposable(disposables, disposable)
            }

            is ConfirmationStage.ConfirmationInfoOutcome -> {
                // The other three stage kinds restore their screen directly, without a request.
                startStage(stage.confirmationInfo)
            }

            is ConfirmationStage.ConfirmedOutcome -> {
                showConfirmed(stage.confirmationInfo, stage.confirmed)
            }

            is ConfirmationStage.ConfirmationResultOutcome -> {
                showResult(stage.confirmationResult)
            }
        }
    }
}
