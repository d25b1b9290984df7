/*
 * Runs the login screen. login() stores the typed login, switches state to Loading, asks
 * GatewayApi for a token and turns the outcome into a Command for the screen. Both kinds of
 * failure go through handleError, which uses ErrorClassifier to pick an error type: a Failed
 * result that wraps a server or API error, and an error from the stream itself. Subscriptions are
 * kept in one CompositeDisposable and disposed in onCleared. The saved login and biometric
 * availability are read once, at construction.
 */
package ru.raldeto.businessmobile.common.entry.loginpassword.viewmodel

import app.factory2.AuthResult
import app.factory2.ErrorState
import app.factory2.PreferencesStore
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cashback.availability.Availability
import app.cashback.availability.Availability.Available
import io.reactivex.rxjava3.disposables.CompositeDisposable
import util.ViewUtils.Companion.addTo
import app.feature.GatewayApi
import app.livedata.SingleLiveEvent
import app.message.ErrorClassifier
import app.message.ServiceError
import ru.raldeto.businessmobile.common.entry.loginpassword.viewmodel.EntryLoginPasswordViewModel.Command.ErrorMessage
import ru.raldeto.businessmobile.common.entry.loginpassword.viewmodel.EntryLoginPasswordViewModel.Command.LoginAttempt
import ru.raldeto.businessmobile.common.entry.loginpassword.viewmodel.EntryLoginPasswordViewModel.ViewState
import ru.raldeto.businessmobile.common.entry.loginpassword.viewmodel.EntryLoginPasswordViewModel.ViewState.Loading
import ru.raldeto.businessmobile.common.entry.loginpassword.viewmodel.EntryLoginPasswordViewModel.ViewState.Normal

/**
 * handleError checks this code before consulting ErrorClassifier, so a ServiceError with code 11
 * is always treated as an invalid password.
 */
private const val ERROR_CODE_INVALID_PASSWORD = 11

// Error types passed with Command.ErrorState.
private const val ERROR_STATE_BROKEN = 1
private const val ERROR_STATE_TEMPORARY = 2
private const val ERROR_STATE_INVALID_PASSWORD = 3

class EntryLoginPasswordViewModelImpl constructor(
    private val interactor: GatewayApi,
    private val errorInterpreter: ErrorClassifier,
    storage: PreferencesStore,
    biometricAuthAvailability: Availability
) : ViewModel(), EntryLoginPasswordViewModel, LifecycleObserver {

    /**
     * Falls back to an empty string when storage returns null. login() overwrites it with each
     * attempted login, whether or not it succeeds.
     */
    private var login = storage.getLanguage() ?: ""
    /**
     * Evaluated once; later availability changes are not reflected by isBiometricAvailable().
     */
    private val biometricAvailable = biometricAuthAvailability == Available
    private val stateValue = MutableLiveData(ViewState.Normal)
    private val commandsQueue = SingleLiveEvent<EntryLoginPasswordViewModel.Command>()
    private val disposables = CompositeDisposable()

    override fun getSavedLogin(): String {
        return login
    }

    override fun showError(message: String?) {
        commandsQueue.value = ErrorMessage(message)
    }

    override fun login(login: String, password: String, rememberLogin: Boolean) {
        this.login = login
        // Each branch below that sends a command also returns the state to Normal, either directly
        // or through handleError.
        stateValue.value = Loading
        val subscription = interactor.requestToken(login, password)
            .subscribe({ loginResult ->
                if (loginResult is AuthResult.AuthOutcome) {
                    commandsQueue.value = LoginAttempt(login, loginResult, rememberLogin)
                    stateValue.postValue(Normal)
                } else if (loginResult is AuthResult.Failed) {
                    val error = loginResult.error
                    // Server and API errors skip the LoginAttempt. Their wrapped throwable is
                    // classified like a stream error, and the early return keeps a LoginAttempt
                    // from also being sent.
                    if (error is ErrorState.ServerError ||
                        error is ErrorState.ApiError ) {
                        handleError(error.error)
                        return@subscribe
                    }
                    // Any other Failed error reaches the screen as a LoginAttempt that carries the
                    // failed result.
                    commandsQueue.value = LoginAttempt(login, loginResult, rememberLogin)
                    stateValue.postValue(Normal)
                }
            }) {
                handleError(it) }
        addTo(disposables, subscription)
    }


    private fun handleError(e: Throwable) {
        stateValue.value = Normal
        // For example, a ServiceError with code 11 gives type 3. Any other throwable gives 1 if
        // isFatal is true, else 2. Only a ServiceError supplies a message; anything else sends
        // null.
        val errorType: Int = if (e is ServiceError &&
            e.errorCode == ERROR_CODE_INVALID_PASSWORD
        ) {
            ERROR_STATE_INVALID_PASSWORD
        } else {
            if (errorInterpreter.isFatal(e)) {
                ERROR_STATE_BROKEN
            } else {
                ERROR_STATE_TEMPORARY
            }
        }
        val errorMessage = if (e is ServiceError) e.errorMessage else null
        commandsQueue.value = EntryLoginPasswordViewModel.Command.ErrorState(errorType, errorMessage)
    }

    /**
     * Disposing here drops a request that is still running, so its callbacks no longer fire.
     */
    override fun onCleared() {
        disposables.dispose()
    }

    override fun getCommands(): LiveData<EntryLoginPasswordViewModel.Command> = commandsQueue

    override fun getState(): LiveData<ViewState> = stateValue

    override fun dismiss() {
        commandsQueue.value = EntryLoginPasswordViewModel.Command.Dismiss
    }

    override fun isBiometricAvailable(): Boolean {
        return biometricAvailable
    }
}
