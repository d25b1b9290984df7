package confirmationapi

import api.confirm.CheckRepository
import app.confirmation.events.ConfirmationFlow
import app.confirmation.events.ConfirmationMessageFormatter
import confirmationflow.ConfirmationFinishedListener

/**
 * What the finished-confirmation step takes from the wizard: its confirmation flow, the check
 * (template) repository, the listener of the result it shows (the step's MessageProvider, LinkProvider and
 * FormStateProvider read one each) and the formatter of its message.
 */
interface ConfirmationDependencies {

    fun getConfirmationFlow(): ConfirmationFlow

    fun getCheckRepository(): CheckRepository

    /**
     * The listener of the wizard's current ConfirmationResultAction (the buttons' callback of
     * ConfirmationFinishedViewModelImpl), or null when it shows none.
     */
    fun getResultInfo(): ConfirmationFinishedListener?

    fun getMessageFormatter(): ConfirmationMessageFormatter

    /** ConfirmationFinishedFragment's name for [getMessageFormatter]. */
    fun messageFactory(): ConfirmationMessageFormatter = getMessageFormatter()
}
