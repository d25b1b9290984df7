package ru.raldeto.businessmobile.common.confirmation.impl.viewmodel

import confirmation6.Confirmation
import confirmationflow.SecurityQuestionsConfirmationListener

/**
 * The wizard's listener of the security-questions stage: its completed result, or that the stage
 * was dismissed.
 */
interface CompletionListener : SecurityQuestionsConfirmationListener {
    fun onCompletedResult(result: Confirmation.Completed)

    override fun handle(result: Confirmation.Completed) = onCompletedResult(result)

    fun onDismissed()

    /** A back press dismisses the stage (a guess from the names); the wizard ignores the answer. */
    override fun onBack(): Boolean {
        onDismissed()
        return false
    }
}
