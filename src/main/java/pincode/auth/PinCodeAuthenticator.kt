package pincode.auth

import fb.q_2

interface PinCodeAuthenticator {
    /**
     * The PIN becomes the prefix of the generated code used by the mapper.
     */
    fun authenticate(pinCode: String): q_2<*, *>
}
