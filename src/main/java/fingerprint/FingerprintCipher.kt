package fingerprint

import android.util.Base64
import androidx.biometric.BiometricPrompt
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException

/**
 * Wraps the cipher from an authenticated CryptoObject; KeyHelper has already initialized it for
 * either encrypt or decrypt.
 */
class FingerprintCipher(
private val cryptoObject: BiometricPrompt.CryptoObject
) : CryptoResult.CryptoOperations() {

@Throws(BadPaddingException::class, IllegalBlockSizeException::class)
override fun decryptText(ciphertext: String): String? {
// The input must be Base64. A string that is not valid Base64 makes decode throw before any
// decryption.
val input = Base64.decode(ciphertext, Base64.DEFAULT)
val cipher = cryptoObject.cipher ?: return null
val encrypted = cipher.doFinal(input) ?: return null
// The first IV-sized block of the output is dropped
return String(encrypted.sliceArray(cipher.iv.size until encrypted.size))
}

@Throws(BadPaddingException::class, IllegalBlockSizeException::class)
override fun encryptText(plaintext: String): String? {
val cipher = cryptoObject.cipher ?: return null
// A zero-filled block of IV size is prepended to the text
val input = ByteArray(cipher.iv.size) + (plaintext.toByteArray())
val decrypted = cipher.doFinal(input) ?: return null
return Base64.encodeToString(decrypted, Base64.DEFAULT)
}
}
