/*
 * Outcomes of a biometric crypto request: error, failure, user cancel, or CryptoOperations.
 */
package fingerprint

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException

sealed class CryptoResult {
class ErrorResult(val message: String? = null) : CryptoResult()
class FailedResult(val message: String? = null) : CryptoResult()

/**
 * Only this subtype can encrypt or decrypt; either call may return null, or throw on padding or
 * block-size errors.
 */
abstract class CryptoOperations : CryptoResult() {

@Throws(BadPaddingException::class, IllegalBlockSizeException::class)
abstract fun encryptText(plaintext: String): String?

@Throws(BadPaddingException::class, IllegalBlockSizeException::class)
abstract fun decryptText(ciphertext: String): String?
}

object UserCancelled : CryptoResult()
}
