/*
 * Backs the new-password step of recovery. The screen writes both password fields, validData
 * recomputes whether submit is allowed, and submit sends the recovered login with both passwords
 * to the recovery repository. A failed recovery returns state to Idle and shows either inline
 * error text or a Failure event. A successful one at once requests a token with the same login and
 * new password. Every subscription goes into one CompositeDisposable that onCleared disposes.
 */
package ru.raldeto.businessmobile.common.zalladex.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cashback.availability.ErrorMapper
import app.entry.EntryResult
import app.factory2.SessionCheckState
import app.factory2.SessionStateProvider
import app.feature.GatewayApi
import app.livedata.SingleLiveEvent
import app.message.ServiceError
import app.recovery2.LoginErrorHandler
import app.recovery2.LoginSuccessHandler
import di.singleton.factory.RecoveryDraft
import di.singleton.factory.RecoveryRepository
import io.reactivex.rxjava3.kotlin.subscribeBy

class CreateNewPasswordViewModelImpl(
    private val interactor: RecoveryRepository,
    private val authInteractor: GatewayApi,
    val entryErrorInterpreter: ErrorMapper,
    private val passwordPolicyChecker: SessionStateProvider,
    recoveredLoginHolder: RecoveryDraft
) : ViewModel(), CreateNewPasswordViewModel,
    DefaultLifecycleObserver {

    /**
     * Read once at construction; null means there is no login to recover, and onResume and submit
     * both check for that.
     */
    val recoveredLogin = recoveredLoginHolder.login
    private val compositeDisposable = io.reactivex.rxjava3.disposables.CompositeDisposable()
    private val mutableState = MutableLiveData<CreateNewPasswordViewModel.State>(CreateNewPasswordViewModel.State.Idle)
    private val navigationEventsData = SingleLiveEvent<CreateNewPasswordViewModel.Event>()
    private val passwordData = MutableLiveData<String>()
    private val confirmPasswordData = MutableLiveData<String>()
    private val rememberMeData = MutableLiveData<Boolean>()

    // Any edit of either password field clears the previous error
    private val errorMessageData = MediatorLiveData<String?>().apply {
        addSource(passwordData) {
            val confirmPassword = confirmPasswordData.value
            value = null
        }
        addSource(confirmPasswordData) {
            val password = passwordData.value
            value = null
        }
        val password = passwordData.value
        val confirmPassword = confirmPasswordData.value
        value = null
    }

    /**
     * True only when both fields are non-empty and getSessionState of the new password returns
     * SessionCheckState.Authorized; the confirmation is checked only for being non-empty. Password
     * "abc" with an empty confirmation gives false without calling the checker, because && stops
     * at the first false.
     */
    private val validData = MediatorLiveData<Boolean>().apply {
        fun MediatorLiveData<Boolean>.update() {
            val password = passwordData.value
            val confirmPassword = confirmPasswordData.value
            value = !password.isNullOrEmpty()
                && !confirmPassword.isNullOrEmpty()
                && passwordPolicyChecker.getSessionState(password) is SessionCheckState.Authorized
        }
        addSource(passwordData) { update() }
        addSource(confirmPasswordData) { update() }
        // Runs once so the flag has a value before either field is edited.
        update()
    }

    override val valid: LiveData<Boolean> get() = validData
    override val rememberMe: MutableLiveData<Boolean> get() = rememberMeData
    override val confirmPassword: MutableLiveData<String> get() = confirmPasswordData
    override val password: MutableLiveData<String> get() = passwordData
    override val errorMessage: MediatorLiveData<String?> get() = errorMessageData
    override val navigationEvents: SingleLiveEvent<CreateNewPasswordViewModel.Event> get() = navigationEventsData
    override val login: String? get() = recoveredLogin
    override val state: MutableLiveData<CreateNewPasswordViewModel.State> get() = mutableState

    /**
     * With no recovered login, posts a Success event carrying the Loading progress result; with a
     * login it does nothing.
     */
    override fun onResume(owner: LifecycleOwner) {
        if(recoveredLogin == null) {
            navigationEventsData.value = CreateNewPasswordViewModel.Event.Success(EntryResult.Progress.Loading.instance)
            return
        }
    }

    /**
     * Disposing here drops the recovery request and any follow-up token request still pending.
     */
    public override fun onCleared() {
        compositeDisposable.dispose()
    }

    override fun submit() {
        mutableState.value = CreateNewPasswordViewModel.State.Loading
        val newPassword = passwordData.value ?: return
        val confirmPassword = confirmPasswordData.value ?: return
        val login = recoveredLogin ?: return
        // The first lambda handles an error, and the second runs when the recovery request
        // succeeds.
        val disposable = interactor.requestRecovery(login, newPassword, confirmPassword).subscribeBy({
            mutableState.value = CreateNewPasswordViewModel.State.Idle
            if (it is ServiceError) {
                // Prefers the first error detail with non-empty text: for details "" and "Too
                // short" the message is "Too short". With no such detail it falls back to
                // errorMessage.
                val mainErrorDetail = it.errorDetails.firstOrNull { e -> e.message.isNotEmpty()}
                val errorMessage = mainErrorDetail?.message ?: it.errorMessage
                // An empty result posts a Failure with no text; otherwise the text goes into
                // errorMessageData, which the next field edit clears.
                if (errorMessage.isNullOrEmpty()) navigationEventsData.setValue(CreateNewPasswordViewModel.Event.Failure())
                else errorMessageData.value = errorMessage
            } else {
                // Any error that is not a ServiceError gives a Failure with no text.
                navigationEventsData.value = CreateNewPasswordViewModel.Event.Failure()
            }
        }, {
            // Reads the password again at this point, so if it has become null no token request is
            // made.
            passwordData.value?.let {
                // Signs in with the login and new password, passing the outcome to
                // LoginErrorHandler and LoginSuccessHandler, each handed this view model.
                val loginDisposable = authInteractor.requestToken(login, it).subscribeBy(LoginErrorHandler(this), LoginSuccessHandler(this))
                compositeDisposable.add(loginDisposable)
            }
        })
        compositeDisposable.add(disposable)
    }

}
