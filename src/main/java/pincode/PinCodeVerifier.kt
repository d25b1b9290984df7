package pincode

/**
 * Completes on a correct PIN code.
 */
interface PinCodeVerifier {

    fun verifyPinCode(pinCode: String): sa.b

}
