/*
 * Runs the PIN login. Each complete numeric PIN written to pin starts a PIN authentication. On
 * start, if a PIN is saved, a successful biometric auth state starts a login with that saved PIN.
 * Both paths end in handleLoginResult, which turns API and server failures into error events and
 * passes any other result on as a command. Thrown errors clear the PIN and become SSL or generic
 * events, and all subscriptions share one CompositeDisposable that onCleared disposes.
 */
package ru.raldeto.businessmobile.common.auth.impl.pinlogin.view

import android.text.TextUtils
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import biometrics.auth.BiometricPinAuthenticator
import errors.ErrorType
import app.message.ServiceError
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.livedata.SingleLiveEvent
import app.livedata.observeForeverNonNull
import app.factory2.AuthResult
import app.factory2.ErrorState
import ru.raldeto.businessmobile.common.auth.impl.pinlogin.view.PinLoginViewModel.Command

/**
 * pinLength sets how many digits count as a complete PIN. The class is also a lifecycle observer,
 * so onStart runs only if some owner registers it.
 */
internal class PinLoginViewModelImpl(
        private val interactor: BiometricPinAuthenticator,
        private val pinLength: Int
) : ViewModel(), PinLoginViewModel, DefaultLifecycleObserver {

    private val compositeDisposable = CompositeDisposable()

    override val commands: SingleLiveEvent<Command> = SingleLiveEvent()
    override val pin: MutableLiveData<String> = MutableLiveData()
    override val buttonEnabled: MutableLiveData<Boolean> = MutableLiveData()
    override val errors: MutableLiveData<ViewEvent> = MutableLiveData()

    init {
        buttonEnabled.value = true
        // Example with pinLength 4: "1234" starts a login, while "123", "12a4" or the empty string
        // set after an error start nothing.
        pin.observeForeverNonNull { pin ->
            if (pin.length == pinLength && TextUtils.isDigitsOnly(pin)) {
                // Only the two failure branches of handleLoginResult set the button back to true.
                buttonEnabled.value = false
                compositeDisposable.add(
                    interactor.authenticateWithPin(pin).subscribeBy(
                        onError = { handleError(it) },
                        onSuccess = { result ->
                            if (result is AuthResult.AuthOutcome) {
                                commands.value =
                                        Command.TrackEvent(
                                            LoginEvent.PIN_SUCCESS
                                        )
                            } else if (result is AuthResult.Failed) {
                                commands.value =
                                        Command.TrackEvent(
                                            LoginEvent.PIN_FAIL
                                        )
                            }
                            handleLoginResult(result)
                        }
                    )
                )
            }
        }
    }

    override fun onCleared() {
        // Stops pending PIN and biometric requests, so their callbacks no longer write to the
        // LiveData.
        compositeDisposable.dispose()
    }

    override fun onBack() {
        commands.value = Command.Close
    }

    override fun onProceed() {
        commands.value = Command.Proceed
    }

    override fun onStart(owner: LifecycleOwner) {

        // Without a saved PIN, only manual entry is possible. Each onStart with a saved PIN adds a
        // new auth-state subscription.
        if (interactor.hasSavedPin()) {
            // Errors from the auth state are ignored, which leaves the screen on manual entry.
            compositeDisposable.add(
                interactor.observeAuthState().subscribeBy(
                    onError = {},
                    onSuccess = {
                        commands.value =
                            Command.TrackEvent(
                                LoginEvent.BIO_SUCCESS
                            )
                        buttonEnabled.value = false
                        // non-numeric placeholder, so the pin observer does not start a pin login
                        pin.value = "abcd"
                        compositeDisposable.add(
                            interactor.authenticateWithSavedPin().subscribeBy(
                                onError = { handleError(it) },
                                onSuccess = { handleLoginResult(it) }
                            )
                        )
                    }
                )
            )
        }
    }

    private fun handleLoginResult(result: AuthResult) {
        // A Failed result with an ApiError shows its errorMessage, and one with a ServerError
        // shows the SSL text; both re-enable entry. Every other result, including other failures,
        // goes to the router as LoginResultReceived.
        if (result is AuthResult.Failed && result.error is ErrorState.ApiError) {
            buttonEnabled.value = true
            errors.value = ViewEvent.ShowMessage(result.error.errorMessage)
        } else if (result is AuthResult.Failed && result.error is ErrorState.ServerError)
        {
            buttonEnabled.value = true
            errors.value = ViewEvent.ShowSslError
        } else {
            commands.value =
                    Command.LoginResultReceived(result)
        }
    }

    private fun handleError(e: Throwable) {
        // The pin observer ignores the empty value. Only a ServiceError of type SSL_ERROR maps to
        // the SSL event, and any other throwable maps to the generic event, for which the screen
        // shows nothing.
        pin.value = ""
        errors.value = when ((e as? ServiceError)?.errorType) {
            ErrorType.SSL_ERROR -> ViewEvent.ShowSslError
            else -> ViewEvent.ShowGenericError
        }
    }

}
