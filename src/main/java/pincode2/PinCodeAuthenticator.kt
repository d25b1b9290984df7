package pincode2

import ab.k_2
import app.torsafen.ioMainCompletable
import app.factory2.PreferencesStore
import pinactions.AuthenticatorAction
import pincode.PinCodeVerifier

class PinCodeAuthenticator(
        private val authRepository: PinCodeVerifier,
        val storage: PreferencesStore
) : PinCodeChecker {

    override fun checkPin(pinCode: String): k_2 {
        // Runs verification on IO and delivers on main; success goes to AuthenticatorAction,
        // errors clear the biometric flag.
        return authRepository.verifyPinCode(pinCode).ioMainCompletable()
                .d(AuthenticatorAction(1, this))
                .e(wa.a_2.d, ClearAuthOnError(this), wa.a_2.c, wa.a_2.c)
    }
}
