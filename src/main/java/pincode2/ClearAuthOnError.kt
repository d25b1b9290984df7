/*
 * Error hook for the PIN check that disables biometric login for any error.
 */
package pincode2

import io.reactivex.rxjava3.functions.Consumer

internal class ClearAuthOnError(
        private val owner: PinCodeAuthenticator
) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        owner.storage.setBiometricEnabled(false)
    }
}
