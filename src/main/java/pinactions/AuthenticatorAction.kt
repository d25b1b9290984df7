package pinactions

import io.reactivex.rxjava3.functions.Action
import pincode2.PinCodeAuthenticator

/**
 * Runs when the PIN check completes; case 1 (the check succeeded) turns biometric login on,
 * the counterpart of ClearAuthOnError, which turns it off on a failure.
 */
class AuthenticatorAction(
        private val id: Int,
        private val owner: PinCodeAuthenticator
) : Action {

    override fun run() {
        when (id) {
            1 -> owner.storage.setBiometricEnabled(true)
        }
    }
}
