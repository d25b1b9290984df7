/*
 * Biometric operations: build a CryptoResult flow, check availability, and delete the stored key.
 */
package fingerprint

import io.reactivex.rxjava3.internal.operators.single.SingleCreate

interface FingerprintAuthenticator {

fun createAuthFlow(): SingleCreate<CryptoResult>

fun isAvailable(): Boolean

fun deleteKey()
}
