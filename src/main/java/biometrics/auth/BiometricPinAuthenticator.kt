/*
 * Contract for signing in with a typed PIN or with one recovered through biometrics; results
 * arrive as RxJava Singles.
 */
package biometrics.auth

import app.factory2.AuthResult
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.core.Single

interface BiometricPinAuthenticator {
    fun authenticateWithPin(pinCode: String): Single<AuthResult>

    fun authenticateWithSavedPin(): Single<AuthResult>

    fun hasSavedPin(): Boolean

    fun observeAuthState(): SingleMap<*, *>
}
