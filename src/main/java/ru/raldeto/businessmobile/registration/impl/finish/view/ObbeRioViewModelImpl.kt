/*
 * Runs the last registration request. finishRegistration exchanges the stored login and password
 * for a token through the gateway and publishes progress as FinishState LiveData. The state
 * becomes Loading first, then Error or Success when the single request ends. A repeat call while
 * Loading is ignored. The one subscription per request is held in a CompositeDisposable that
 * onCleared empties.
 */
package ru.raldeto.businessmobile.registration.impl.finish.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.feature.GatewayApi
import app.message.ServiceError
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.models.LoginCredentials
import obberio.ObbeRioContract
import app.factory2.LoginAfterRegisterState

/**
 * Performs registration workflow for user.
 */
internal class ObbeRioViewModelImpl(
    private val authInteractor: GatewayApi,
    private val args: LoginCredentials
) : ViewModel(), ObbeRioContract, LifecycleObserver {

    private val compositeDisposable = CompositeDisposable()
    /**
     * Has no value until finishRegistration runs, so observers get nothing before the first
     * request.
     */
    private val stateLiveData = MutableLiveData<FinishState>()

    override val state: LiveData<FinishState>
        get() = stateLiveData

    override fun onCleared() {
        // Disposing the pending request keeps its callbacks from writing state after the view
        // model is gone.
        compositeDisposable.clear()
    }

    override fun finishRegistration() {
        // Blocks double taps. With two quick calls, the second sees Loading and returns, so only
        // one requestToken call is made.
        if (stateLiveData.value == FinishState.Loading) return
        stateLiveData.value = FinishState.Loading

        // Only a ServiceError contributes its errorMessage; any other Throwable yields a null
        // message. On success the token result is paired with the login that was tried.
        authInteractor.requestToken(
            login = args.login,
            password = args.password,
        )
            .subscribeBy(
                onError = { e: Throwable ->
                    stateLiveData.value =
                        FinishState.Error(message = (e as? ServiceError)?.errorMessage)
                },
                onSuccess = {
                    stateLiveData.value = FinishState.Success(
                        data = LoginAfterRegisterState(
                            loginAttempted = args.login,
                            loginAfterRegisterResult = it
                        )
                    )
                }
            )
            .addTo(compositeDisposable)
    }
}
