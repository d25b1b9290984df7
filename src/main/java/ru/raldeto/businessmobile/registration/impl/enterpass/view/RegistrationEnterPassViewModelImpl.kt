/*
 * Holds the password and confirmation that the user types, derives whether submit is allowed, and
 * on submit loads device info before sending a change-password request, publishing each outcome
 * through state. The fragment registers it as a lifecycle observer, so onStop and onStart can drop
 * a finished state that has already been rendered. The request's subscription lives in
 * compositeDisposable until onCleared clears it.
 */
package ru.raldeto.businessmobile.registration.impl.enterpass.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.factory2.ChangeLimitRepository
import app.factory2.SessionCheckState
import app.factory2.SessionStateProvider
import io.reactivex.rxjava3.disposables.CompositeDisposable as DisposableBag
import app.registration.enterpass.EnterPassViewModel
import app.message.ServiceError
import app.models.LoginSession
import app.history.HistoryApi
import auth.ChangePasswordRequest
import subscriptions.ResultSubscriber

class RegistrationEnterPassViewModelImpl(
        private val interactor: HistoryApi,
        private val checker: SessionStateProvider,
        private val appInfoInteractor: ChangeLimitRepository,
        private val args: LoginSession
) : ViewModel(), EnterPassViewModel, DefaultLifecycleObserver {

    /**
     * Holds the subscription from submit, so clearing it in onCleared disposes a request that is
     * still in flight.
     */
    private val compositeDisposable = DisposableBag()

    private val mutableState: MutableLiveData<ScreenState> = MutableLiveData()

    override val state: LiveData<ScreenState>
        get() = mutableState

    override val password: MutableLiveData<String?> = MutableLiveData()

    override val confirmPassword: MutableLiveData<String?> = MutableLiveData()

    /**
     * Both sources recompute the same rule, so an edit to either field updates it. For example,
     * with password "abc" and confirmation null, the result is false and the checker is never
     * called, because && short-circuits before password.value!! is reached.
     */
    private val isValid = MediatorLiveData<Boolean>().apply {
        addSource(password) {
            value = !password.value.isNullOrEmpty()
                    && !confirmPassword.value.isNullOrEmpty()
                    && (checker.getSessionState(password.value!!) is SessionCheckState.Authorized)
        }
        addSource(confirmPassword) {
            value = !password.value.isNullOrEmpty()
                    && !confirmPassword.value.isNullOrEmpty()
                    && (checker.getSessionState(password.value!!) is SessionCheckState.Authorized)
        }
        // At construction both fields are null, so the start value is false without consulting the
        // checker.
        value = !password.value.isNullOrEmpty()
                && !confirmPassword.value.isNullOrEmpty()
                && (checker.getSessionState(password.value!!) is SessionCheckState.Authorized)
    }

    override val isSubmitEnabled: LiveData<Boolean>
        get() = isValid

    override fun onCleared() {
        compositeDisposable.clear()
    }

    override fun submit() {
        // Loading is a singleton, so equality detects a request already running, and a second tap
        // does nothing.
        if (state.value == ScreenState.Loading) {
            return
        }

        // If either field has never been set, the method returns without changing state.
        val firstField = password.value ?: return
        val secondField = confirmPassword.value ?: return

        // Set before subscribing, so a tap during the request hits the guard above.
        mutableState.value = ScreenState.Loading

        // The request is only built after loadChangeLimit succeeds; a failure in either step
        // reaches the first lambda, and the response reaches the second.
        ResultSubscriber.subscribe(
                appInfoInteractor.loadChangeLimit()
                        .flatMap { info ->
                            interactor.fetchPayments(
                                    args.userId,
                                    ChangePasswordRequest(login = args.login, newPassword = firstField, confirmPassword = secondField, deviceId = info.manufacturer, deviceModel = info.deviceModel, deviceSystemVersion = info.brand)
                            )
                        },
                {
                    // A failure that is not a ServiceError gives null here and ends as
                    // ServerError(null), for which the renderer shows its default text.
                    val error = (it as? ServiceError)
                    // Message of the first error detail
                    error?.errorDetails?.firstOrNull()?.message?.let {
                        mutableState.value = ScreenState.FieldError(it)
                        // Leaves the lambda so that the detail message is not overwritten by
                        // ServerError.
                        return@subscribe
                    }
                    // Common service error
                    mutableState.value = ScreenState.ServerError(error?.errorMessage)
                },
                {
                    mutableState.value = ScreenState.NavigateNext(it.enabled)
                }
        ).let {
            compositeDisposable.add(it)
        }
    }

    /**
     * Stores the instance that was current at the last stop; onStart compares against it by
     * identity.
     */
    private var stateAtStop: ScreenState? = null

    override fun onStop(owner: LifecycleOwner) {
        stateAtStop = mutableState.value
    }

    /**
     * Runs on every start, so a screen the user returns to drops an error or NavigateNext it has
     * already rendered instead of rendering it again.
     */
    override fun onStart(owner: LifecycleOwner) {
        val current = mutableState.value
        // Example: a ServerError dialog is shown, the user leaves, and onStop stores that
        // instance. On return the same instance is still current, so state becomes Idle. A state
        // that arrived while stopped is a different instance and is kept, and Loading is kept so
        // that a running request is not masked.
        if (current != ScreenState.Loading && current === stateAtStop) {
            mutableState.value = ScreenState.Idle
        }
    }
}
