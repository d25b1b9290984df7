/*
 * Runs an SMS confirmation for one DocumentRequest. The first onStart fetches the confirmation
 * info and keeps it, then sets Confirmed and sends a Ready event. On failure it sets Failed and
 * sends a ConfirmationResult carrying the server's message. submitCode checks a code only once
 * that info exists and the code has the expected length. The check result goes through
 * SolreNixConfirmMapper and the two consumers, each given this view model. Subscriptions share one
 * CompositeDisposable, which onCleared disposes.
 */
package ru.raldeto.businessmobile.solrenix.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import confirm.ConfirmationCode
import confirm.DocumentRequest
import app.solrenix.viewmodel.ConfirmationState
import app.solrenix.model.SolreNixConfirmMapper
import app.solrenix.model.SmsConfirmErrorConsumer
import app.solrenix.model.SmsConfirmSuccessConsumer
import document.request.DocumentRequestSource
import app.message.ErrorClassifier
import app.message.ServiceError
import app.livedata.SingleObserverLiveData
import io.reactivex.rxjava3.disposables.CompositeDisposable
import ru.raldeto.businessmobile.solrenix.viewmodel.SolreNixSmsViewModel.ConfirmState
import ru.raldeto.businessmobile.solrenix.viewmodel.SolreNixSmsViewModel.Event

class SolreNixSmsViewModelImpl(
    private val confirmable: DocumentRequest,
    val interactor: DocumentRequestSource,
    val errorInterpreter: ErrorClassifier
) :
    ViewModel(), SolreNixSmsViewModel, DefaultLifecycleObserver {
    private val compositeDisposable = CompositeDisposable()
    val state = MutableLiveData<ConfirmState>()
    val events = SingleObserverLiveData<Event>()
    /**
     * Null until getConfirmationInfo succeeds; while it is null, submitCode drops codes without
     * changing state.
     */
    private var confirmation: ConfirmationCode? = null

    override fun onCleared() {
        compositeDisposable.dispose()
    }

    override fun getEvents(): LiveData<Event> = events

    override fun submitCode(text: String) {
        val length = text.length
        // The expected length is kind: with kind 6, "12345" is ignored and "123456" is checked.
        val smsLen = confirmable.kind
        if (length == smsLen) {
            confirmation?.let {
                // Set before the request, so resend stops emitting while a code is being verified.
                state.value = ConfirmState.InProgress.Verifying
                interactor.checkCode(confirmationCode = it, code = text)
                    .flatMap(SolreNixConfirmMapper(viewModel = this)).subscribe(
                    SmsConfirmSuccessConsumer(viewModel = this),
                        SmsConfirmErrorConsumer(viewModel = this)
                    ).also { s -> compositeDisposable.add(s) }
            }
        }
    }

    override fun getState(): LiveData<ConfirmState> = state


    override fun resend() {
        if (state.value !is ConfirmState.InProgress.Verifying) {
            events.value = Event.ResendRequested
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        // Any existing state, Failed included, skips the fetch, so a later onStart on the same
        // view model does not load again.
        if (state.value != null) {
            return
        }
        state.value = ConfirmState.InProgress.Loading
        interactor.getConfirmationInfo(confirmable = confirmable).subscribe(
            {
                confirmation = it
                state.value = ConfirmState.Confirmed
                events.value = Event.Ready
            },
            {
                // Errors that are not a ServiceError give a null message.
                val message = (it as? ServiceError)?.errorMessage

                state.value = ConfirmState.Failed
                events.value = Event.ConfirmationResult(result = ConfirmationState.PendingConfirmation.TextPendingConfirmation(message = message))
            }
        ).also {
            compositeDisposable.add(it)
        }
    }
}
