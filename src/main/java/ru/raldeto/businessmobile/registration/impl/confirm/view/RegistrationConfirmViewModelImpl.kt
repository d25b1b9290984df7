/*
 * Runs the code-confirmation request and publishes its progress as ViewState through state.
 * submitCode first installs a session built from the registration data into authManager, then
 * calls the interactor. A failure becomes Error and a success becomes Success with the returned
 * id. Subscriptions share one disposable bag, which is cleared in onCleared.
 */
package ru.raldeto.businessmobile.registration.impl.confirm.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import core.SessionData as SessionToken
import app.statement2.TransactionLoader
import confirmui.RegistrationConfirmViewModel
import org.threeten.bp.Instant as DateTimeStamp
import org.threeten.bp.Duration as TimeSpan
import io.reactivex.rxjava3.disposables.CompositeDisposable as DisposableBag
import app.message.ServiceError
import app.models.ItemRange
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy as subscribeResult
import app.factory2.SessionManager
import app.factory2.StateSource
import barcode.internal.TransferCode as ConfirmCodeRequest

class RegistrationConfirmViewModelImpl(
    private val authManager: SessionManager,
    private val mobileUserFactory: StateSource,
    private val interactor: TransactionLoader,
    private val registrationResp: ItemRange
) : ViewModel(), RegistrationConfirmViewModel, DefaultLifecycleObserver {

    private val compositeDisposable = DisposableBag()

    override val state = MutableLiveData<ViewState>()

    override fun submitCode(inCode: String) {
        // Loading is a singleton object, so a second submit while a request is in flight returns
        // here without sending a duplicate request.
        if (state.value == ViewState.Loading) return

        state.value = ViewState.Loading
        val mobileUser = mobileUserFactory.stateFlow
        // The session token uses the reference value, or an empty string when it is missing. Its
        // lifetime is Int.MAX_VALUE seconds, 2147483647 s, about 68 years.
        authManager.updateSession(
            mobileUser,
            SessionToken(
                registrationResp.reference?.value.orEmpty(),
                DateTimeStamp.now(),
                TimeSpan.ofSeconds(Int.MAX_VALUE.toLong())
            )
        )

        // The failure callback passes the message only from ServiceError. Any other throwable
        // yields Error(null), which the handler replaces with a generic text.
        interactor.loadTransactions(
            registrationResp.start,
            ConfirmCodeRequest(inCode, registrationResp.end)
        ).subscribeResult(
            { e -> state.value = ViewState.Error((e as? ServiceError)?.errorMessage) },
            { state.value = ViewState.Success(it.value) }
        ).addTo(compositeDisposable)
    }

    override fun onCleared() {
        // Clearing disposes a pending request, so its callbacks no longer write to state after the
        // view model is gone.
        compositeDisposable.clear()
    }

    override fun onCreate(owner: LifecycleOwner) {
        // This runs whenever a new owner lifecycle reaches CREATED. An in-flight Loading is kept;
        // any other value, such as a leftover Error or Success, becomes Idle.
        if (state.value != ViewState.Loading) state.value = ViewState.Idle
    }
}
