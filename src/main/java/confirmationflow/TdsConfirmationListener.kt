package confirmationflow

import confirmation6.Confirmation

/**
 * What the 3-D Secure confirmation step (TDSConfirmationViewModelImpl) reports to the wizard that
 * hosts it: that it started, its outcome, and, on a back press, whether the wizard may leave it.
 */
interface TdsConfirmationListener {
    fun onStart()

    fun onResult(result: Confirmation)

    fun onBack(): Boolean
}
