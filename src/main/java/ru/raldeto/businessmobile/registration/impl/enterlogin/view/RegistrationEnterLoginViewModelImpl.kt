/*
 * Submits the entered login and publishes the outcome as ViewState. onSubmit reads the text from
 * hint, ignores the call while Loading or when the text is empty, and then sends the request. A
 * successful response becomes LoginAccepted with that login. An unsuccessful response or a failure
 * becomes Error. Subscriptions share one disposable bag, which is cleared in onCleared.
 */
package ru.raldeto.businessmobile.registration.impl.enterlogin.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.authrequest.AuthRequestSource
import io.reactivex.rxjava3.disposables.CompositeDisposable as DisposableBag
import app.message.ServiceError
import app.registration.login.EnterLoginViewModel
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy as subscribeResult
import app.authrequest.AuthRequest as LoginRequest

class RegistrationEnterLoginViewModelImpl(
    private val interactor: AuthRequestSource
) : ViewModel(), EnterLoginViewModel, DefaultLifecycleObserver {

    private val compositeDisposable = DisposableBag()

    override val state = MutableLiveData<ViewState>()

    /**
     * A null or empty value makes onSubmit return without a request.
     */
    override val hint = MutableLiveData<String>()

    override fun onSubmit() {
        val login = hint.value
        // The login is captured once, so LoginAccepted carries exactly the text that was sent,
        // even if hint changes meanwhile.
        if (state.value == ViewState.Loading || login.isNullOrEmpty()) {
            return
        }
        state.value = ViewState.Loading
        interactor.load(LoginRequest(login))
            .subscribeResult(
                { e -> state.value = ViewState.Error((e as? ServiceError)?.errorMessage) },
                { response ->
                    when {
                        // A response without success moves the state to Error, so the user can
                        // submit again.
                        response.success -> {
                            state.value = ViewState.LoginAccepted(login)
                        }
                        else -> {
                            state.value = ViewState.Error(null)
                        }
                    }
                }
            )
            .addTo(compositeDisposable)
    }

    override fun onCleared() {
        // Disposing the pending request stops its callbacks from writing to state after the view
        // model is cleared.
        compositeDisposable.clear()
    }

    override fun onCreate(owner: LifecycleOwner) {
        // This resets to Idle whenever a new lifecycle reaches CREATED, even while a request is
        // Loading. That request's callback still sets the final state when it completes.
        state.value = ViewState.Idle
    }
}
