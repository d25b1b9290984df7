package confirmationflow

import confirmation6.Confirmation

/**
 * The security-questions confirmation step's listener: it is told of a back press (the wizard
 * ignores its answer and stays).
 */
interface SecurityQuestionsConfirmationListener {
    fun onBack(): Boolean

    /** The stage's completed result (the security-questions screen's handler passes it on). */
    fun handle(result: Confirmation.Completed)
}
