package app.signing

import java.io.Serializable

/**
 * What the confirmation entry point hands back to the activity that started it when the request
 * failed: the error text to show (ConfirmationEntryPointFragment puts it in the result's extras).
 */
class SignResult(val message: String?) : Serializable
