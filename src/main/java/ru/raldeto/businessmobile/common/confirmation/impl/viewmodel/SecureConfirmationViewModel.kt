package ru.raldeto.businessmobile.common.confirmation.impl.viewmodel

import app.confirmation.ui.ActionType
import androidx.lifecycle.LiveData
import confirmation6.Confirmation
import app.livedata.SingleLiveEvent

interface SecureConfirmationViewModel {

    val navigation: androidx.lifecycle.MediatorLiveData<*>

    val events: SingleLiveEvent<ScreenMessage>

    val state: LiveData<ActionMode>

    val isConfirmed: Boolean

    val confirmationResult: Confirmation

    val isCancelable: Boolean

    val isFinished: Boolean

    val isCodeSent: Boolean

    val isCodeEntered: Boolean

    val isWaiting: Boolean

    /**
     * The template action the finished screen offers for this result.
     */
    val timerSeconds: ActionType

    val isLoading: Boolean

    val isResendAvailable: Boolean

    val isErrorShown: Boolean

    /**
     * Null means no attempt count is known.
     */
    val remainingAttempts: Int?

    val codeText: String

    fun createTemplate(name: String)

    fun retry()

    fun resendCode()

    fun confirm()

    fun sendCodeTo(phone: String)

    fun startTimer()

    fun stopTimer()

    // The result screen's actions under the names its binding (app.binding9.CardActivationFinalBinding)
    // calls them by. The card activation's three actions leave the wizard with the card action the
    // wizard's activity hands back for the callback's retry (Google Pay), cancel (replenishing) and
    // dismiss (the card's details); the main button shows the result's outcome.

    /** The template button's mode: 1 names a new template, 2 adds to the existing one ([timerSeconds]'s order). */
    val templateMode: Int get() = timerSeconds.ordinal

    fun openTemplate() = startTimer()

    /** The operation the details sheet shows, for the sources that carry one. */
    val operationId: Int? get() = remainingAttempts

    val confirmation: Confirmation get() = confirmationResult

    fun addToGooglePay() = resendCode()

    fun replenishCard() = stopTimer()

    fun openCardDetails() = confirm()

    fun onActionButtonClick() = retry()

    /**
     * Only SendingTemplateAction disables the controls.
     */
    enum class ActionMode(val enabled: Boolean) {
        Normal(true), SendingTemplateAction(false)
    }

    /**
     * Text is null for EmptyMessage and for every detail except TextDetail, so the screen has to
     * pick the wording itself for those.
     */
    sealed class ScreenMessage(val text: String?) {

        object EmptyMessage : ScreenMessage(null)

        sealed class DetailedMessage(text: String?) : ScreenMessage(text) {

            class TextDetail(text: String) : DetailedMessage(text)

            object CancelDetail : DetailedMessage(null)

            object ResendDetail : DetailedMessage(null)

            object RetryDetail : DetailedMessage(null)
        }
    }
}
