package app.confirmation.events

import android.content.Context
import app.message.ServiceError
import com.idamobile.android.RaldeTo.R
import confirmation6.Confirmation
import ru.raldeto.businessmobile.common.confirmation.impl.UserConfirmationError

/**
 * The formatter of a confirmation's messages that the wizard's components hand to its steps
 * (FeatureModuleComponent builds it from the application context; WizardDependencies passes it on).
 */
class ConfirmationMessageFormatter(val context: Context) {

    /**
     * The message under the finished confirmation's result (ConfirmationFinishedFragment hides it when
     * null): none for a completed or accepted one; the cancelled and semi-failure texts for a pending
     * and a rejected one; for an error, the server's or the confirmation's own text, else the server
     * error text (as the PIN change's ConfirmationResultFormatter picks them).
     */
    fun createMessage(result: Confirmation): String? =
        when (result) {
            is Confirmation.Completed, is Confirmation.Outcome.Accepted -> null
            is Confirmation.Outcome.Pending -> context.getString(R.string.confirmation_finished_cancelled)
            is Confirmation.Outcome.Rejected -> context.getString(R.string.confirmation_finished_semi_failure)
            is Confirmation.Outcome.Errored -> when (val error = result.throwable) {
                is ServiceError -> error.errorMessage
                is UserConfirmationError -> error.message
                else -> null
            } ?: context.getString(R.string.err_server)
        }

    /**
     * The title under the finished confirmation's status icon: done for a completed or accepted
     * one, the cancelled and semi-failure texts for a pending and a rejected one, the error title
     * for an error.
     */
    fun createTitle(result: Confirmation): String =
        when (result) {
            is Confirmation.Completed, is Confirmation.Outcome.Accepted -> context.getString(R.string.confirmation_finished_title)
            is Confirmation.Outcome.Pending -> context.getString(R.string.confirmation_finished_cancelled)
            is Confirmation.Outcome.Rejected -> context.getString(R.string.confirmation_finished_semi_failure)
            is Confirmation.Outcome.Errored -> context.getString(R.string.error)
        }
}
