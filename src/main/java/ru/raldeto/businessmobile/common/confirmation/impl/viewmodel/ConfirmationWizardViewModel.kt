/*
 * Contract for a confirmation wizard: the view reads the current stage from getWizard, renders
 * each WizardAction posted to state, reacts to WizardEvents from events and calls navigateBack.
 * Each action carries what its step needs, usually the source info and a listener, and most answer
 * requiresConfirmation by delegating to that listener's onBack.
 */
package ru.raldeto.businessmobile.common.confirmation.impl.viewmodel

import androidx.lifecycle.LiveData
import confirmation6.AutoConfirmed
import confirmation6.Confirmation
import confirmation6.Confirmed
import confirmation6.ConfirmedWithIndex
import confirmation6.SourceConfirmationInfo
import confirmationflow.ConfirmationFinishedListener
import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.ConfirmationListener
import confirmation7.ConfirmationStage
import confirmationflow.SecurityQuestionsConfirmationListener
import confirmationflow.TdsConfirmationListener

interface ConfirmationWizardViewModel {

    fun getWizard(): ConfirmationStage

    val state: LiveData<WizardAction>

    val events: LiveData<WizardEvent>

    fun navigateBack()

    sealed class WizardAction {

        // Most subclasses return their listener's onBack result, so calling this also notifies the
        // listener; only AlwaysConfirmedAction and NoConfirmationAction answer without one.
        abstract fun requiresConfirmation(): Boolean

        object AlwaysConfirmedAction : WizardAction() {

            override fun requiresConfirmation(): Boolean = true
        }

        class NoConfirmationAction(confirmationInfo: SourceConfirmationInfo) : WizardAction() {

            override fun requiresConfirmation(): Boolean = false
        }

        class ConfirmationAction(
            val info: SourceConfirmationInfo,
            val listener: ConfirmationListener?
        ) : WizardAction() {

            /**
             * With no listener this answers true; otherwise the listener's onBack decides.
             */
            override fun requiresConfirmation(): Boolean = listener?.onBack() ?: true
        }

        class ClientConfirmationAction(
            val info: SourceConfirmationInfo,
            val listener: ConfirmationListener
        ) : WizardAction() {

            override fun requiresConfirmation(): Boolean = listener.onBack()
        }

        class ConfirmationResultAction(
            val confirmationResult: Confirmation,
            val listener: ConfirmationFinishedListener
        ) : WizardAction() {

            /** The result shown, as the wizard and its activity read it. */
            val result: Confirmation get() = confirmationResult

            override fun requiresConfirmation(): Boolean = listener.onBack()
        }

        // Holds the same info, confirmed and listener that TDSConfirmationViewModelImpl is built
        // from.
        class TdsAction(
            val info: SourceConfirmationInfo,
            val confirmed: ConfirmedWithIndex,
            val listener: TdsConfirmationListener
        ) : WizardAction() {

            override fun requiresConfirmation(): Boolean = listener.onBack()
        }

        class SecurityQuestionsAction(
            val info: SourceConfirmationInfo,
            val confirmed: AutoConfirmed,
            val listener: SecurityQuestionsConfirmationListener
        ) : WizardAction() {

            /**
             * Calls onBack only for its side effect: the listener's answer is discarded and this
             * step always answers false.
             */
            override fun requiresConfirmation(): Boolean {
                listener.onBack()
                return false
            }
        }
    }

    /**
     * Signals posted to events, kept apart from the step shown in state; all but ShowMessage and
     * ShowStep carry no data.
     */
    sealed class WizardEvent {

        object Cancel : WizardEvent()

        object Retry : WizardEvent()

        object Dismiss : WizardEvent()

        object ShowSuccess : WizardEvent()

        object CloseWizard : WizardEvent()

        class ShowMessage(val message: Confirmed?) : WizardEvent()

        class ShowStep(val type: Int) : WizardEvent()
    }
}
