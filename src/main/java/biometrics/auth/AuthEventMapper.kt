package biometrics.auth

import pincode.auth.PinCodeState
import biometricauth.AuthEvent
import io.reactivex.rxjava3.functions.Function

class AuthEventMapper(
    private val authenticator: BiometricPinAuthenticatorImpl
) : Function<AuthEvent, PinCodeState> {

    override fun apply(event: AuthEvent): PinCodeState {
        return when (event) {
            is AuthEvent.PinEntered -> {
                // A stored value of length 6 or less is taken as the PIN itself, longer values are
                // decrypted with the event's cipher.
                val preferencesStore = authenticator.storage
                val maybeToken = preferencesStore.getToken()
                // Values of up to 6 characters are the PIN itself, longer ones have to be decrypted
                val decrypted: String? =
                    if (maybeToken == null) {
                        // No stored value gives an error state with no message.
                        val nullState = PinCodeState.ErrorWithMessage(null)
                        return nullState
                    } else if (maybeToken.length > 6) {
                        try {
                            event.decrypt(maybeToken)
                        } catch (ignored: Exception) {
                            null
                        }
                    } else {
                        authenticator.savedPin = maybeToken
                        return PinCodeState.Verified
                    }

                return if (decrypted != null) {
                    // Keeps only the first four characters; a decrypted value under four
                    // characters throws here.
                    val pinPrefix = decrypted.slice(0 until 4)
                    authenticator.savedPin = pinPrefix
                    PinCodeState.Verified
                } else {
                    // Decryption failed, so biometrics are disabled and the language and
                    // notification preferences are reset.
                    val gatewayApi = authenticator.biometricAuthGateway
                    gatewayApi.disable()
                    preferencesStore.setLanguage(null)
                    preferencesStore.setNotificationsEnabled(false)
                    PinCodeState.Invalidated
                }
            }

            is AuthEvent.MessageError -> {
                PinCodeState.ErrorWithMessage(event.message)
            }

            is AuthEvent.Cancel -> {
                PinCodeState.Cancelled
            }

            is AuthEvent.DetailsError -> {
                PinCodeState.ErrorWithDetails(event.details)
            }
        }
    }
}
