/*
 * Contract for checking a PIN code, returning a CompletablePeek.
 */
package pincode2

import io.reactivex.rxjava3.internal.operators.completable.CompletablePeek

interface PinCodeChecker {
    fun checkPin(pinCode: String): CompletablePeek
}
