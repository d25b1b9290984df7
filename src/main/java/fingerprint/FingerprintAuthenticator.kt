package fingerprint

import fb.AuthFlow

/**
 * Entry point for a fingerprint-backed key: availability check, prompt flow and key removal.
 */
interface FingerprintAuthenticator {

fun createAuthFlow(): AuthFlow<CryptoResult>

fun isAvailable(): Boolean

fun deleteKey()
}
