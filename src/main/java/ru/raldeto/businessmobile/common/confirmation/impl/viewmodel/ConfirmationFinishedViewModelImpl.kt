/*
 * Holds the outcome of a finished confirmation and turns the user's actions on it into calls on
 * two interactors and on an optional ButtonListener. The template and email requests are
 * subscribed with subscribeBy and kept in compositeDisposable until onCleared or retry. Their
 * errors go through handleError into the one-shot messages stream, and their successes either call
 * the listener or post EmptyMessage. The read-only properties come from the runtime type of
 * confirmationResult.source and its flagged value. canSend combines requiresCode with isSending,
 * so navigation turns false while an email send is running.
 */
package ru.raldeto.businessmobile.common.confirmation.impl.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import confirmation6.Confirmation
import confirmation6.Confirmation.Completed
import confirmation6.FlaggedConfirmable
import confirmation6.IndexedConfirmed
import confirmation6.NonSecureConfirmable
import confirmation6.PricedConfirmable
import confirmation6.SecureSourceConfirmableAlt
import confirmation6.TemplateConfirmable
import confirmation6.TemplateConfirmableAlt
import confirmation6.TemplateMode
import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.ButtonListener
import app.confirmation.ui.ActionType
import wh.ConfirmationFlowContract as SendCheckInteractor
import confirmation.api.CheckRequestSender as TemplateInteractor
import app.message.ServiceError
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.livedata.SingleLiveEvent
import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.SecureConfirmationViewModel as ConfirmationFinishedViewModel
import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.SecureConfirmationViewModel.ActionMode
import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.SecureConfirmationViewModel.ScreenMessage

internal class ConfirmationFinishedViewModelImpl(
    override val confirmationResult: Confirmation,
    private val callback: ButtonListener?,
    private val templateInteractor: TemplateInteractor,
    private val sendCheckInteractor: SendCheckInteractor,
    private val initialEmail: String,
) : ViewModel(), ConfirmationFinishedViewModel, DefaultLifecycleObserver {
    private val mutableState = MutableLiveData<ActionMode>()
    private val messages = SingleLiveEvent<ScreenMessage>()
    /**
     * These four flags read the same flagged value and are false when the source is not a
     * FlaggedConfirmable; isResendAvailable, isConfirmed, isCodeSent and isWaiting expose them.
     */
    private val isCheckAvailable = (confirmationResult.source as? FlaggedConfirmable)?.flagged ?: false
    private val isCheckSendable = (confirmationResult.source as? FlaggedConfirmable)?.flagged ?: false
    private val isCheckPrintable = (confirmationResult.source as? FlaggedConfirmable)?.flagged ?: false
    private val isCheckShareable = (confirmationResult.source as? FlaggedConfirmable)?.flagged ?: false
    private val compositeDisposable = CompositeDisposable()
    /**
     * It starts at false, so the first value of canSend depends on requiresCode alone.
     */
    @JvmField internal val isSending: MutableLiveData<Boolean> = MutableLiveData(false)
    private val canSend: MediatorLiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            // Each change of isSending recomputes the flag. For example, with requiresCode true,
            // sending true gives false, and the reset to false after the request ends gives true
            // again.
            addSource(isSending) { sending ->
                value = sendCheckInteractor.requiresCode(confirmationResult) && sending != true
            }
            // The value is also set directly, because a MediatorLiveData only listens to its
            // sources while it has active observers, and navigation may be read before that.
            value = sendCheckInteractor.requiresCode(confirmationResult) && isSending.value != true
        }

    /**
     * A ServiceError shows its own errorMessage, and any other Throwable shows the resend prompt.
     * postValue is used because the Rx callbacks may not run on the main thread.
     */
    private fun handleError(e: Throwable) {
        val resultMessage = if (e is ServiceError) {
            ScreenMessage.DetailedMessage.TextDetail(e.errorMessage)
        } else {
            ScreenMessage.DetailedMessage.ResendDetail
        }
        messages.postValue(resultMessage)
    }

    init {
        // Forwards the enabled flag of every new state to the button callback
        mutableState.observeForever { state ->
            callback?.setEnabled(state?.enabled ?: true)
        }
    }

    override fun confirm() {
        callback?.dismiss()
    }

    override fun resendCode() {
        callback?.retry()
    }

    /**
     * Runs only for a TemplateConfirmable source in Identified mode with a non-null id; Unset mode
     * or a null id sends nothing. On completion the listener moves to step one.
     */
    override fun startTimer() {
        (confirmationResult.source as? TemplateConfirmable)?.let { source ->
            val templateId = when (val mode = source.templateMode) {
                is TemplateMode.Unset -> null
                is TemplateMode.Identified -> mode.id
            }
            templateId?.let { id ->
                templateInteractor.addRequestToTemplate(id, source.sourceCode).subscribeBy(
                    onError = { e -> handleError(e) },
                    onComplete = { callback?.showStepOne() },
                ).addTo(compositeDisposable)
            }
        }
    }

    override fun stopTimer() {
        callback?.cancel()
    }

    /**
     * An empty name shows the cancel message and never reaches the interactor.
     */
    override fun createTemplate(name: String) {
        if (name.isEmpty()) {
            messages.value = ScreenMessage.DetailedMessage.CancelDetail
            return
        }
        (confirmationResult.source as? TemplateConfirmable)?.let { source ->
            templateInteractor.createTemplate(source.sourceCode, name)
                .subscribeBy(
                    onError = { e -> handleError(e) },
                    onComplete = { callback?.showStepTwo() },
                ).addTo(compositeDisposable)
        }
    }

    override fun sendCodeTo(email: String) {
        // An empty address shows the retry message and leaves isSending untouched.
        if (email.isEmpty()) {
            messages.value = ScreenMessage.DetailedMessage.RetryDetail
            return
        }
        // The flag is set before subscribing, so canSend turns false before the request starts.
        // doOnTerminate clears it after both success and error.
        isSending.value = true
        sendCheckInteractor.sendCode(confirmationResult, email)
            .doOnTerminate {
                isSending.postValue(false)
            }.subscribeBy(
                onError = { e -> handleError(e) },
                onComplete = { messages.postValue(ScreenMessage.EmptyMessage) },
            ).addTo(compositeDisposable)
    }

    /**
     * Disposing cancels every running request and also disposes anything added to the composite
     * later.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
    }

    override fun onCreate(owner: LifecycleOwner) {
        // State is kept across lifecycle owners, so Normal is set only the first time and a later
        // onCreate does not reset a newer state.
        if (mutableState.value != null) {
            return
        }
        mutableState.value = ActionMode.Normal
    }

    /**
     * Clearing the composite cancels requests in flight, while requests started after this still
     * run.
     */
    override fun retry() {
        compositeDisposable.clear()
        callback?.emitErrorAction()
    }

    override val state: LiveData<ActionMode>
        get() = mutableState
    override val events: SingleLiveEvent<ScreenMessage>
        get() = messages
    override val isConfirmed: Boolean
        get() = isCheckSendable
    override val isWaiting: Boolean
        get() = isCheckShareable
    /**
     * isCodeEntered and isErrorShown use the same type test.
     */
    override val isCodeEntered: Boolean
        get() = confirmationResult.source is TemplateConfirmableAlt || confirmationResult.source is PricedConfirmable
    override val isErrorShown: Boolean
        get() = confirmationResult.source is TemplateConfirmableAlt || confirmationResult.source is PricedConfirmable
    override val isCodeSent: Boolean
        get() = isCheckPrintable
    override val isFinished: Boolean
        get() = confirmationResult.source is NonSecureConfirmable
    override val isCancelable: Boolean
        get() = confirmationResult.source is SecureSourceConfirmableAlt
    override val isResendAvailable: Boolean
        get() = isCheckAvailable
    override val isLoading: Boolean
        get() = confirmationResult.source is PricedConfirmable
    override val codeText: String
        get() = initialEmail
    /**
     * Null for any source that is neither TemplateConfirmableAlt nor PricedConfirmable.
     */
    override val remainingAttempts: Int?
        get() = when (val source = confirmationResult.source) {
            is TemplateConfirmableAlt -> source.sourceCode
            is PricedConfirmable -> source.sourceCode
            else -> null
        }
    /**
     * None unless the result is Completed; a TemplateConfirmableAlt source needs confirmed
     * index 2 to get past the first check, and a TemplateConfirmable source gives None for Unset,
     * CreateTemplate for an id that is null or 0, and UpdateTemplate for any other id.
     */
    override val timerSeconds: ActionType
        get() {
            // The copies into local values let the type checks below smart-cast source and result.
            val result = confirmationResult
            val source = result.source
            if (result is Completed) {
                if (source is TemplateConfirmableAlt) {
                    // A confirmed value that is not IndexedConfirmed counts as index 0, which
                    // gives None.
                    val index = (result.confirmed as? IndexedConfirmed)?.index ?: 0
                    if (index != 2) {
                        return ActionType.None
                    }
                }
                // A source that is also a TemplateConfirmableAlt reaches this check only with
                // index 2. For example, Identified with id 0 gives CreateTemplate, and id 7 gives
                // UpdateTemplate.
                if (source is TemplateConfirmable) {
                    return when (val mode = source.templateMode) {
                        is TemplateMode.Unset -> ActionType.None
                        is TemplateMode.Identified -> if ((mode.id ?: 0) == 0) ActionType.CreateTemplate else ActionType.UpdateTemplate
                    }
                }
            }
            return ActionType.None
        }
    override val navigation: MediatorLiveData<Boolean>
        get() = canSend
}
