package pincode2

import ua.g_2

internal class ClearAuthOnError(
        private val owner: PinCodeAuthenticator
) : g_2<Throwable> {

    /**
     * Any failure while checking the PIN turns biometric login off in storage.
     */
    override fun accept(t: Throwable) {
        owner.storage.isBiometricEnabled = false
    }
}
