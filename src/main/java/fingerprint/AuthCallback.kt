/*
 * Turns one BiometricPrompt outcome into a CryptoResult that is emitted as success and never as a
 * Single error, so subscribers must branch on the subtype.
 */
package fingerprint

import androidx.biometric.BiometricPrompt
import io.reactivex.rxjava3.core.SingleEmitter

class AuthCallback(
private val resultSink: SingleEmitter<CryptoResult>
) : BiometricPrompt.AuthenticationCallback() {

override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
resultSink.onSuccess(
when (errorCode) {
BiometricPrompt.ERROR_NEGATIVE_BUTTON ->
CryptoResult.UserCancelled
BiometricPrompt.ERROR_NO_BIOMETRICS -> CryptoResult.FailedResult(
message = errString.toString()
)
else -> CryptoResult.ErrorResult(errString.toString())
}
)
}

/**
 * Without a cryptoObject there is nothing to wrap, so an ErrorResult with a null message is
 * emitted.
 */
override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
result.cryptoObject?.let { crypto ->
resultSink.onSuccess(FingerprintCipher(crypto))
} ?: resultSink.onSuccess(CryptoResult.ErrorResult())
}
}
