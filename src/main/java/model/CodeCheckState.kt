package model

/**
 * The outcome of a code check, as the numbers that app.request.StatusInfo.state holds
 * (app.confirmation.repository.ConfirmationStatusMapper: Confirmed, TryAgain, Failed, anything else).
 */
object CodeCheckState {
    const val SUCCESS = 1
    const val WRONG_CODE = 2
    const val ERROR = 3
    const val UNKNOWN = 4
}
