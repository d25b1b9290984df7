package ru.raldeto.businessmobile.common.entry.loginpassword.viewmodel

import app.factory2.AuthResult
import androidx.lifecycle.LiveData

/**
 * Contract between the login/password screen and its view model.
 */
interface EntryLoginPasswordViewModel {

    fun getSavedLogin(): String

    fun getCommands(): LiveData<Command>

    fun getState(): LiveData<ViewState>

    fun isBiometricAvailable(): Boolean

    fun showError(message: String?)

    fun dismiss()

    fun login(login: String, password: String, rememberLogin: Boolean)


    /**
     * One-shot commands; each is delivered once through getCommands.
     */
    sealed class Command {
        class LoginAttempt(
            val attemptedLogin: String,
            val loginResult: AuthResult,
            val rememberLogin: Boolean
        ) : Command()

        class ErrorMessage(val message: String?) : Command()

        object Dismiss : Command()

        // errorType is one of the ERROR_STATE_* values in the implementation: 1 broken, 2
        // temporary, 3 invalid password.
        class ErrorState(val errorType: Int, val message: String?) : Command()
    }

    /**
     * The error types Command.ErrorState carries (the implementation's ERROR_STATE_* values): a fatal (broken) error
     * shows the server's message, or the authorization error, under the login; a temporary one a snackbar; error
     * code 11, a server certificate that fails the check (ApiGeneralExceptionImpl), the SSL text.
     */
    object ErrorType {
        const val ERROR_CONNECTION = 1
        const val ERROR_UNKNOWN = 2
        const val ERROR_SSL = 3
    }

    enum class ViewState {
        Loading,
        Normal,
    }
}
