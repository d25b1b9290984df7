/*
 * Maps a CryptoResult from the fingerprint flow to a PinCodeState. On crypto access it builds a
 * random secret from the prefix and ten UUIDs and encrypts it. If that succeeds, it turns
 * notifications on, stores the result through setLanguage and returns Verified. If it fails, it
 * calls deleteKey and returns Rejected. Error, cancel and failure results become states that carry
 * their message.
 */
package pincode.auth

import fingerprint.CryptoResult
import io.reactivex.rxjava3.functions.Function

class PinCodeResultMapper(
    val repository: PinCodeAuthRepository,
    val prefix: String
) : Function<CryptoResult, PinCodeState> {

    /**
     * Each command maps to exactly one state; the when must stay exhaustive over CryptoResult.
     */
    override fun apply(command: CryptoResult): PinCodeState {
        return when (command) {
            is CryptoResult.CryptoOperations -> {
                // Each UUID is 36 characters with 4 dashes, so the cleaned string is the prefix
                // plus 320 hex characters. For example, prefix "12" gives 322 characters. Spaces,
                // commas or dashes inside the prefix are removed too.
                val generatedUuid = (0 until 10)
                    .joinToString(transform = RandomUuidGenerator)
                // Prefix followed by ten random UUIDs, without spaces, commas and dashes
                val pinCode = (prefix + generatedUuid)
                    .replace(" ", "")
                    .replace(",", "")
                    .replace("-", "")

                // An exception from encryptText leaves publicKey null, so a throw ends in Rejected
                // just as a null result does.
                var publicKey: String? = null
                try {
                    publicKey = command.encryptText(pinCode)
                } catch (e: Exception) {
                    // Ignore
                }
                
                if (publicKey != null) {
                    val prefs = repository.storage
                    prefs.setNotificationsEnabled(true)
                    prefs.setLanguage(publicKey)
                    PinCodeState.Verified
                } else {
                    repository.biometricGateway.deleteKey()
                    PinCodeState.Rejected
                }
            }
            is CryptoResult.ErrorResult -> PinCodeState.ErrorWithMessage(command.message)
            is CryptoResult.UserCancelled -> PinCodeState.Cancelled
            is CryptoResult.FailedResult -> PinCodeState.ErrorWithDetails(command.message)
        }
    }
}
