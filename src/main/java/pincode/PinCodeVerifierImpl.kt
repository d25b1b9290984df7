/*
 * Verifies a PIN by wrapping it in a PinCodeRequest and returning the API's Completable unchanged.
 */
package pincode

import app.auth3.AuthApi

class PinCodeVerifierImpl(val api: AuthApi) : PinCodeVerifier {

    override fun verifyPinCode(pinCode: String): io.reactivex.rxjava3.core.Completable {
        return api.checkPinCode(AuthApi.PinCodeRequest(pinCode))
    }

}
