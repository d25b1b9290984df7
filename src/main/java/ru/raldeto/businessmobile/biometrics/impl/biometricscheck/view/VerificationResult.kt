package ru.raldeto.businessmobile.biometrics.impl.biometricscheck.view

/**
 * The outcome of a biometric verification attempt, which picks the message the check screen shows.
 */
enum class VerificationResult {
    Success,
    Error,
    Cancel,
    Reject
}
