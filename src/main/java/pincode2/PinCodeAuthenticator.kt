/*
 * Checks a PIN through PinCodeVerifier. Completion runs AuthenticatorAction, and any error
 * disables biometrics through ClearAuthOnError.
 */
package pincode2

import io.reactivex.rxjava3.internal.operators.completable.CompletablePeek
import app.torsafen.ioMainCompletable
import app.factory2.PreferencesStore
import pinactions.AuthenticatorAction
import pincode.PinCodeVerifier

/**
 * storage is public because ClearAuthOnError reads it through its owner.
 */
class PinCodeAuthenticator(
        private val authRepository: PinCodeVerifier,
        val storage: PreferencesStore
) : PinCodeChecker {

    override fun checkPin(pinCode: String): CompletablePeek {
        return authRepository.verifyPinCode(pinCode).ioMainCompletable()
                .doOnComplete(AuthenticatorAction(1, this))
                .doOnError(ClearAuthOnError(this)) as CompletablePeek
    }
}
