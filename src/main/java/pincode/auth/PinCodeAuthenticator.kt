/*
 * Contract for checking a PIN code, returning a mapped RxJava Single.
 */
package pincode.auth

import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface PinCodeAuthenticator {
    fun authenticate(pinCode: String): SingleMap<*, *>
}
