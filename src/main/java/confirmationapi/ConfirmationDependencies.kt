package confirmationapi

import api.confirm.CheckRepository
import app.confirmation.events.ConfirmationFlow
import confirmation6.Confirmation

/**
 * What the finished-confirmation step takes from the wizard: its confirmation flow, the check
 * (template) repository and the result it shows (the step's MessageProvider, LinkProvider and
 * FormStateProvider read one each).
 */
interface ConfirmationDependencies {

    fun getConfirmationFlow(): ConfirmationFlow

    fun getCheckRepository(): CheckRepository

    /**
     * The result of the wizard's current ConfirmationResultAction (its Confirmation), or null when
     * it shows none.
     */
    fun getResultInfo(): Confirmation?
}
