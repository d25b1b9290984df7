package biometrics.auth

import app.torsafen.ioMainSingle
import app.factory2.AuthResult
import app.factory2.ErrorState
import app.factory2.PreferencesStore
import app.message.ServiceError
import app.feature.GatewayApi
import biometricauth.BiometricAuthGateway
import fb.q_2
import fb.s_2
import sa.w_2
import ua.o_2

class BiometricPinAuthenticatorImpl(
    val biometricAuthGateway: BiometricAuthGateway,
    val storage: PreferencesStore,
    val authInteractor: GatewayApi
) : BiometricPinAuthenticator {

    /**
     * Set only by AuthEventMapper after a verified PIN event; stays null until then.
     */
    var savedPin: String? = null

    override fun observeAuthState(): q_2<*, *> =
        q_2(biometricAuthGateway.observeEvents(), AuthEventMapper(this))

    /**
     * Fetches the profile with the PIN, maps it to AuthResult, then normalizes errors before
     * scheduling.
     */
    override fun authenticateWithPin(pinCode: String): w_2<AuthResult> =
        ioMainSingle(
            q_2(
                s_2(authInteractor.fetchProfile(pinCode), AuthResultMapper(0)),
                AuthErrorNormalizer
            )
        )

    override fun authenticateWithSavedPin(): w_2<AuthResult> {
        val pin = savedPin
        return if (pin != null) {
            authenticateWithPin(pin)
        } else {
            // Without a saved PIN the call fails at once and no request is made.
            w_2.d(IllegalArgumentException())
        }
    }

    /**
     * Reflects the stored biometric flag, not whether savedPin is set.
     */
    override fun hasSavedPin(): Boolean = storage.isBiometricEnabled()

    object AuthErrorNormalizer : o_2<AuthResult, AuthResult> {
        override fun apply(result: AuthResult): AuthResult {
            return if (result is AuthResult.Failed) {
                val failure = result.error
                val isServerOrApi =
                    failure is ErrorState.ServerError ||
                            failure is ErrorState.ApiError
                // Only server and API errors are inspected; all other results pass through
                // unchanged.
                if (isServerOrApi) {
                    val err = failure.error
                    val serviceErr = err as? ServiceError
                    // A missing or non-service error counts as code 0 and is left as is.
                    val code = serviceErr?.errorCode ?: 0
                    // Service error code 3 is reported as a network failure
                    if (code == 3) {
                        AuthResult.Failed(ErrorState.NoNetworkError(failure.error))
                    } else {
                        result
                    }
                } else {
                    result
                }
            } else {
                result
            }
        }
    }
}
