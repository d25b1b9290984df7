/*
 * Implements PIN sign-in over the profile gateway. The PIN goes to fetchProfile, errors there
 * become results through AuthResultMapper(0), each result passes through AuthErrorNormalizer, and
 * the chain is handed to ioMainSingle. observeAuthState runs the fingerprint flow through
 * AuthEventMapper, which fills savedPin, so authenticateWithSavedPin succeeds only after such a
 * flow has stored a PIN.
 */
package biometrics.auth

import app.torsafen.ioMainSingle
import app.factory2.AuthResult
import app.factory2.ErrorState
import app.factory2.PreferencesStore
import app.message.ServiceError
import app.feature.GatewayApi
import fingerprint.FingerprintAuthenticator
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class BiometricPinAuthenticatorImpl(
    val biometricAuthGateway: FingerprintAuthenticator,
    val storage: PreferencesStore,
    val authInteractor: GatewayApi
) : BiometricPinAuthenticator {

    /**
     * Written by AuthEventMapper on a verified biometric result; while it is null,
     * authenticateWithSavedPin emits IllegalArgumentException.
     */
    var savedPin: String? = null

    override fun observeAuthState(): SingleMap<*, *> =
        SingleMap(biometricAuthGateway.createAuthFlow(), AuthEventMapper(this))

    override fun authenticateWithPin(pinCode: String): Single<AuthResult> =
        ioMainSingle(
            SingleMap(
                SingleOnErrorReturn(authInteractor.fetchProfile(pinCode), AuthResultMapper(0), null),
                AuthErrorNormalizer
            )
        )

    override fun authenticateWithSavedPin(): Single<AuthResult> {
        val pin = savedPin
        return if (pin != null) {
            authenticateWithPin(pin)
        } else {
            Single.error(IllegalArgumentException())
        }
    }

    /**
     * Reports the stored biometric setting, not whether savedPin currently holds a value.
     */
    override fun hasSavedPin(): Boolean = storage.isBiometricEnabled()

    /**
     * Rewrites a Failed result whose ServerError or ApiError wraps a ServiceError into
     * NoNetworkError around the same inner error; all other results pass through unchanged.
     */
    object AuthErrorNormalizer : Function<AuthResult, AuthResult> {
        override fun apply(result: AuthResult): AuthResult {
            return if (result is AuthResult.Failed) {
                val failure = result.error
                val isServerOrApi =
                    failure is ErrorState.ServerError ||
                            failure is ErrorState.ApiError
                if (isServerOrApi) {
                    val err = failure.error
                    val serviceErr = err as? ServiceError
                    // A missing or non-service error yields code 0, so such failures keep their
                    // original state.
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
