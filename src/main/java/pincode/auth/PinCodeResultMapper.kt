package pincode.auth

import biometric.Command
import io.reactivex.rxjava3.functions.Function

class PinCodeResultMapper(
    val repository: PinCodeAuthRepository,
    val prefix: String
) : Function<Command, PinCodeState> {

    /**
     * Each command maps to exactly one state; the when must stay exhaustive over Command.
     */
    override fun apply(command: Command): PinCodeState {
        return when (command) {
            is Command.ShowDialog -> {
                // Ten UUIDs are joined with ", " by default; the replacements below remove those
                // separators and the dashes.
                val generatedUuid = (0 until 10)
                    .joinToString(transform = RandomUuidGenerator)
                // Prefix followed by ten random UUIDs, without spaces, commas and dashes
                val pinCode = (prefix + generatedUuid)
                    .replace(" ", "")
                    .replace(",", "")
                    .replace("-", "")

                var publicKey: String? = null
                // Any exception from submit is treated like a null result and leads to Rejected.
                try {
                    publicKey = command.submit(pinCode)
                } catch (e: Exception) {
                    // Ignore
                }
                
                if (publicKey != null) {
                    val prefs = repository.storage
                    // The returned key is stored only after a successful submit, so Verified
                    // always follows a write.
                    prefs.setNotificationsEnabled(true)
                    prefs.setLanguage(publicKey)
                    PinCodeState.Verified
                } else {
                    // On failure the gateway is prepared again so a later attempt can start.
                    repository.biometricGateway.prepare()
                    PinCodeState.Rejected
                }
            }
            is Command.Retry -> PinCodeState.ErrorWithMessage(command.message)
            is Command.Dismiss -> PinCodeState.Cancelled
            is Command.Close -> PinCodeState.ErrorWithDetails(command.details)
        }
    }
}
