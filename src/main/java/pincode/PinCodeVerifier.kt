/*
 * Declares PIN verification as a Completable that completes or errors.
 */
package pincode

interface PinCodeVerifier {

    fun verifyPinCode(pinCode: String): io.reactivex.rxjava3.core.Completable

}
