package biometrics.auth

import app.factory2.AuthResult
import fb.q_2
import sa.w_2

/**
 * PIN and biometric sign-in; the saved-PIN variant fails when no PIN has been stored yet.
 */
interface BiometricPinAuthenticator {
    fun authenticateWithPin(pinCode: String): w_2<AuthResult>

    fun authenticateWithSavedPin(): w_2<AuthResult>

    fun hasSavedPin(): Boolean

    fun observeAuthState(): q_2<*, *>
}
