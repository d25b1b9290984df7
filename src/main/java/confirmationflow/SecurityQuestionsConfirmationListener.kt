package confirmationflow

/**
 * The security-questions confirmation step's listener: it is told of a back press (the wizard
 * ignores its answer and stays).
 */
interface SecurityQuestionsConfirmationListener {
    fun onBack(): Boolean
}
