package model

/**
 * The state of a sent code, as the numbers that app.request.ContactInfo.state holds
 * (app.confirmation.repository.ActiveStatusMapper: Active, TimedOut, Blocked, anything else).
 */
object CodeSendState {
    const val SENT = 1
    const val TIMED_OUT = 2
    const val BLOCKED = 3
    const val ERROR = 4
}
