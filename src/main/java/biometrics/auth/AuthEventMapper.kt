/*
 * Turns the outcome of a biometric crypto flow into a PinCodeState and, on success, stores the
 * recovered PIN in the authenticator's savedPin for later sign-in with the saved PIN. The stored
 * token is read from the authenticator's storage; a failed decryption deletes the gateway key and
 * resets two preferences.
 */
package biometrics.auth

import pincode.auth.PinCodeState
import fingerprint.CryptoResult
import io.reactivex.rxjava3.functions.Function

class AuthEventMapper(
    private val authenticator: BiometricPinAuthenticatorImpl
) : Function<CryptoResult, PinCodeState> {

    override fun apply(event: CryptoResult): PinCodeState {
        return when (event) {
            is CryptoResult.CryptoOperations -> {
                val preferencesStore = authenticator.storage
                // A null token returns ErrorWithMessage(null) straight from apply, leaving
                // savedPin unchanged.
                val maybeToken = preferencesStore.getToken()
                // Values of up to 6 characters are the PIN itself, longer ones have to be decrypted
                val decrypted: String? =
                    if (maybeToken == null) {
                        val nullState = PinCodeState.ErrorWithMessage(null)
                        return nullState
                    } else if (maybeToken.length > 6) {
                        try {
                            // Any exception from decryption becomes null, which leads to the
                            // invalidation branch below.
                            event.decryptText(maybeToken)
                        } catch (ignored: Exception) {
                            null
                        }
                    } else {
                        // A short token is stored as is, e.g. "1234" gives savedPin "1234".
                        authenticator.savedPin = maybeToken
                        return PinCodeState.Verified
                    }

                return if (decrypted != null) {
                    // Keeps the first four characters, e.g. decrypted "1234abcd" gives savedPin
                    // "1234".
                    val pinPrefix = decrypted.slice(0 until 4)
                    authenticator.savedPin = pinPrefix
                    PinCodeState.Verified
                } else {
                    // Decryption failed: the key is deleted, language is cleared and notifications
                    // are turned off before returning Invalidated.
                    val gatewayApi = authenticator.biometricAuthGateway
                    gatewayApi.deleteKey()
                    preferencesStore.setLanguage(null)
                    preferencesStore.setNotificationsEnabled(false)
                    PinCodeState.Invalidated
                }
            }

            is CryptoResult.ErrorResult -> {
                // ErrorResult and FailedResult map to different error states, both carrying the
                // event's message.
                PinCodeState.ErrorWithMessage(event.message)
            }

            is CryptoResult.UserCancelled -> {
                PinCodeState.Cancelled
            }

            is CryptoResult.FailedResult -> {
                PinCodeState.ErrorWithDetails(event.message)
            }
        }
    }
}
