/*
 * Checks a PIN code by starting the fingerprint authenticator's auth flow and mapping its
 * CryptoResult to a PinCodeState with PinCodeResultMapper, which reads this repository's
 * authenticator and storage.
 */
package pincode.auth

import app.factory2.PreferencesStore
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import fingerprint.FingerprintAuthenticator

class PinCodeAuthRepository(
    val biometricGateway: FingerprintAuthenticator,
    val storage: PreferencesStore
) : PinCodeAuthenticator {

    /**
     * Construction calls deleteKey and sets notifications off before any authenticate call.
     */
    init {
        biometricGateway.deleteKey()
        storage.setNotificationsEnabled(false)
        biometricGateway.deleteKey()
    }

    /**
     * createAuthFlow runs when authenticate is called. The mapper runs only once the returned
     * Single is subscribed and emits.
     */
    override fun authenticate(pinCode: String): SingleMap<*, *> {
        val biometricState = biometricGateway.createAuthFlow()
        val mapper = PinCodeResultMapper(this, pinCode)
        return SingleMap(biometricState, mapper)
    }
}
