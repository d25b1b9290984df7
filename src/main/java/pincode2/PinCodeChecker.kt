package pincode2

import ab.k_2

interface PinCodeChecker {
    /**
     * Verifies the entered PIN and completes or fails with no value.
     */
    fun checkPin(pinCode: String): k_2
}
