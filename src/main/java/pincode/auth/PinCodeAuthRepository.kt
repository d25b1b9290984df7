package pincode.auth

import app.factory2.PreferencesStore
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import biometric.BiometricAuthGateway

class PinCodeAuthRepository(
    val biometricGateway: BiometricAuthGateway,
    val storage: PreferencesStore
) : PinCodeAuthenticator {

    /**
     * On construction notifications are switched off, between preparing and releasing the gateway.
     */
    init {
        biometricGateway.prepare()
        storage.setNotificationsEnabled(false)
        biometricGateway.release()
    }

    override fun authenticate(pinCode: String): SingleMap<*, *> {
        val biometricState = biometricGateway.authenticate()
        // The given PIN is passed as the mapper's prefix, not checked here.
        val mapper = PinCodeResultMapper(this, pinCode)
        return SingleMap(biometricState, mapper)
    }
}
