package config

import ru.raldeto.businessmobile.biometrics.impl.biometricscheck.view.VerificationResult

/**
 * What the verification app answered (the biometrics SDK adapter's result): its state, the secret
 * of a success and the error codes it reported. Its text is what the check sends to the session
 * as the log of a failed verification.
 */
class StatusResult(
    val state: VerificationResult,
    val secret: String?,
    val errorCodes: Array<String>?
) {
    override fun toString(): String =
        "StatusResult(state=$state, errorCodes=${errorCodes?.joinToString(";")})"
}
