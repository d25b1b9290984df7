/*
 * Chooses which entry screen to show. Each callback adjusts a few flags (last login,
 * updateRequired, the pending PIN, notification flags) and then either emits a screen directly or
 * calls updateState. updateState picks the next screen from the current session and those flags in
 * a fixed priority. restoreSession resets the gateway and chooses PIN login or login/password from
 * the stored biometric setting. Auth results pass through handleResult, and thrown errors are
 * mapped by ErrorMapper before handleError. Screens go out through screenState; loadingState
 * tracks the operations load.
 */
package ru.raldeto.businessmobile.common.entry.container.viewmodel

import android.os.Build
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.cashback.availability.Availability
import app.cashback.availability.ErrorMapper
import app.entry.EntryResult
import app.entry.di.ErrorStateConsumer
import app.entry.di.LoadingStateConsumer
import app.entry.di.ResultStateConsumer
import app.factory2.AuthResult
import app.factory2.ErrorState
import app.factory2.LoginAfterRegisterState
import app.factory2.OperationRepository
import app.factory2.PreferencesStore
import app.factory2.SessionManager
import app.feature.GatewayApi
import pincode.PinCode
import app.livedata.SingleLiveEvent
import app.message.Message
import app.notifications3.NotificationChannels
import io.reactivex.rxjava3.kotlin.plusAssign
import ru.raldeto.businessmobile.common.entry.container.viewmodel.EntryContainerViewModel.ScreenState

internal class EntryContainerViewModelImpl(
    private val storage: PreferencesStore,
    private val updateInteractor: OperationRepository,
    val authInteractor: GatewayApi,
    private val authManager: SessionManager,
    private val biometricAuthAvailability: Availability,
    private val entryErrorInterpreter: ErrorMapper,
    private val notificationsGateway: NotificationChannels
) : ViewModel(), EntryContainerViewModel, LifecycleObserver {

    /**
     * Holds every operations load started by updateState; cleared in onCleared so no load outlives
     * the ViewModel.
     */
    private val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    override val screenState = SingleLiveEvent<ScreenState>()

    override val loadingState = MutableLiveData(false)

    private var lastLogin: String? = null
    private var updateRequired = false
    /**
     * Set by onNotificationsRequested and by every successful AuthOutcome, and reset only in
     * onDialogDismissed; while it is true and the session is valid, updateState starts a load
     * instead of choosing a screen.
     */
    var notificationsRequested = false

    /**
     * Set only on API 33 and later, when the channel had to be created; reset by
     * onNotificationsDismissed.
     */
    private var notificationsPermissionAsked = false

    override var pinCode: PinCode? = null
        private set

    /**
     * Success stores the login and uses rememberMe as updateRequired before handling the nested
     * result.
     */
    override fun onAuthResult(result: EntryResult) {
        when (result) {
            is EntryResult.Progress -> restoreSession()
            is EntryResult.Success ->
                handlePayload(result.token, result.rememberMe, result.loginWithNewPasswordResult)
            is EntryResult.Failure -> handleError(result.err)
        }
    }

    /**
     * The PIN is kept only when biometrics are available, so updateState offers biometric setup
     * only in that case.
     */
    override fun onPinEntered(pinCode: String) {
        updateRequired = false
        this.pinCode =
            if (biometricAuthAvailability != Availability.Available) null else PinCode(pinCode)
        updateState()
    }

    override fun onAuthResultWithPin(result: AuthResult, pinCode: PinCode?) {
        updateRequired = false
        this.pinCode =
            if (biometricAuthAvailability != Availability.Available) null else pinCode
        handleResult(result)
    }

    override fun onPinCleared() {
        pinCode = null
        updateState()
    }

    override fun onPinDismissed() {
        pinCode = null
        updateState()
    }

    override fun onLoginAttempted(
        attemptedLogin: String,
        result: AuthResult,
        updateRequired: Boolean
    ) {
        lastLogin = attemptedLogin
        this.updateRequired = updateRequired
        pinCode = null
        handleResult(result)
    }

    override fun onUpdateRequested() {
        // An empty string is used while no login has been recorded.
        screenState.value = ScreenState.ShowZallaDex(lastLogin.orEmpty())
    }

    override fun onRefresh() {
        updateState()
    }

    override fun onRetry() {
        updateState()
    }

    override fun onError(error: Throwable) {
        handleError(entryErrorInterpreter.mapError(error))
    }

    override fun onBack() {
        restoreSession()
    }

    override fun onResume() {
        restoreSession()
    }

    override fun onStart() {
        updateState()
    }

    override fun onLoginFailed(error: Throwable) {
        handleError(entryErrorInterpreter.mapError(error))
    }

    override fun onBiometricCancelled() {
        updateRequired = false
        updateState()
    }

    /**
     * Clearing updateRequired first prevents a later updateState from showing PIN setup for the
     * expired session.
     */
    override fun onSessionExpired() {
        updateRequired = false
        authInteractor.reset()
        restoreSession()
    }

    override fun onLoginCancelled() {
        authInteractor.reset()
        restoreSession()
    }

    /**
     * Disabling biometrics also makes the next restoreSession choose login/password instead of PIN
     * login.
     */
    override fun onLogout() {
        storage.setBiometricEnabled(false)
        screenState.value = ScreenState.ShowLoginPassword
    }

    override fun onRegistered(registerResult: LoginAfterRegisterState) {
        lastLogin = registerResult.loginAttempted
        // autoLoginStarted only counts when registration ended in AuthOutcome; a failed auto-login
        // never leads to PIN setup.
        updateRequired = if (registerResult.loginAfterRegisterResult is AuthResult.AuthOutcome) {
            registerResult.autoLoginStarted
        } else {
            false
        }
        handleResult(registerResult.loginAfterRegisterResult)
    }

    override fun onRegisterRequested() {
        screenState.value = ScreenState.ShowForgotPasswordDialog
    }

    override fun onDialogDismissed() {
        notificationsRequested = false
        updateState()
    }

    override fun onNotificationsRequested() {
        notificationsRequested = true
        // The channel is created only when it is not already enabled, and the permission prompt is
        // queued only on API 33 (TIRAMISU) and later, where posting notifications needs a runtime
        // permission.
        if (!notificationsGateway.isChannelEnabled()) {
            notificationsGateway.createChannel()

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                notificationsPermissionAsked = true
            }
        }
        updateState()
    }

    override fun onNotificationsDismissed() {
        notificationsPermissionAsked = false
        updateState()
    }

    /** Восстановление сессии и вызов главной стартовой точки этого модуля.
     * Внешние аргументы на восстановление сесии не принимает.
     * */
    override fun restoreSession() {
        // The reset runs on every call, so partial auth state is dropped before the login screen
        // is chosen.
        authInteractor.reset()
        if (storage.isBiometricEnabled()) {
            lastLogin = storage.getLanguage()
            screenState.value = ScreenState.ShowPinLogin
        } else {
            screenState.value = ScreenState.ShowLoginPassword
        }
    }

    private fun handlePayload(login: String, rememberMe: Boolean, result: AuthResult) {
        lastLogin = login
        updateRequired = rememberMe
        handleResult(result)
    }

    /** An empty login is passed on [ErrorState.UnknownError] when no login is known yet. */
    private fun handleError(state: ErrorState) {
        // A network error also turns biometrics off, so later restores land on login/password
        // rather than PIN login.
        when (state) {
            is ErrorState.NoNetworkError -> {
                storage.setBiometricEnabled(false)
                screenState.value = ScreenState.ShowLoginPassword
            }
            is ErrorState.ApiError, is ErrorState.ServerError, is ErrorState.RetryAfterError ->
                screenState.value = ScreenState.ShowError(state)
            is ErrorState.UnknownError -> screenState.value =
                ScreenState.ShowSmsCode(lastLogin.orEmpty())
        }
    }

    private fun handleResult(result: AuthResult) {
        when (result) {
            is AuthResult.Failed -> handleError(result.error)
            is AuthResult.AuthOutcome -> {
                // Sets the same notification state as onNotificationsRequested, so the following
                // updateState starts the operations load.
                notificationsRequested = true
                if (!notificationsGateway.isChannelEnabled()) {
                    notificationsGateway.createChannel()

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        notificationsPermissionAsked = true
                    }
                }
                updateState()
            }
        }
    }

    fun updateState() {
        // Branch order is the priority. A missing session restores login, and an expired session
        // shows SMS. Pending notifications load operations. After that come password change, PIN
        // setup, biometric setup, security questions, the permission request and then the main
        // screen. E.g. a valid new session with notificationsRequested false and updateRequired
        // true shows ShowPasswordChange.
        val session = authManager.session
        when {
            session == null -> restoreSession()
            session.isExpired -> screenState.value = ScreenState.ShowSmsWithoutLogin
            notificationsRequested -> {
                // Each call made while notificationsRequested is true starts another load;
                // doFinally clears loadingState on success, error or disposal.
                disposables += updateInteractor.loadOperations()
                    .doOnSubscribe(LoadingStateConsumer<Message>(this))
                    // The loading flag drops when the load ends either way (R8-merged lambda, written in place).
                    .doFinally { loadingState.value = false }
                    .subscribe(
                        ResultStateConsumer(this),
                        ErrorStateConsumer(this)
                    )
            }
            session.isNew -> screenState.value = ScreenState.ShowPasswordChange
            updateRequired -> screenState.value = ScreenState.ShowPinSetup
            pinCode != null ->
                screenState.value = ScreenState.ShowBiometricSetup
            session.isActive -> screenState.value = ScreenState.ShowSecurityQuestions
            notificationsPermissionAsked -> screenState.value = ScreenState.RequestNotificationPermission
            else -> screenState.value = ScreenState.ShowPersonalMain
        }
    }
}
