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

    fun enterCode(code: String)

    fun retry()

    fun resendCode()

    fun confirm()

    fun sendCodeTo(phone: String)

    fun startTimer()

    fun stopTimer()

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
