/*
 * Turns a confirmation outcome into the texts shown after a PIN change. getMessage gives a
 * headline for every outcome. getDescription adds detail only on success. Success strings are
 * parsed as HTML, and the other strings are used as plain text.
 */
package cardpin

import android.content.Context
import androidx.core.text.HtmlCompat
import com.idamobile.android.RaldeTo.R
import confirmation6.Confirmation
import app.message.ServiceError
import confirmationui.ConfirmationFormatter
import ru.raldeto.businessmobile.common.confirmation.impl.UserConfirmationError

class ConfirmationResultFormatter(
        private val context: Context
) : ConfirmationFormatter {

    /**
     * Pending maps to the cancelled text, and Completed and Accepted share the success headline.
     * For example, a ServiceError whose errorMessage is null still ends with the generic PIN error
     * string.
     */
    override fun getMessage(result: Confirmation): CharSequence {
        return when (result) {
            is Confirmation.Outcome.Pending -> {
                context.getString(R.string.confirmation_finished_cancelled)
            }
            is Confirmation.Completed,
            is Confirmation.Outcome.Accepted -> {
                HtmlCompat.fromHtml(context.getString(R.string.person_card_change_pin_success), 0)
            }
            is Confirmation.Outcome.Rejected -> {
                context.getString(R.string.confirmation_finished_semi_failure)
            }
            is Confirmation.Outcome.Errored -> {
                // Only ServiceError and UserConfirmationError supply their own text. Any other
                // throwable, or a null message from either type, falls back through the elvis
                // operator to the generic PIN-change error.
                when (val error = result.throwable) {
                    is ServiceError -> {
                        error.errorMessage
                    }
                    is UserConfirmationError -> {
                        error.message
                    }
                    else -> {
                        null
                    }
                } ?: context.getString(R.string.person_card_change_pin_error)
            }
        }
    }

    /**
     * Only Completed and Accepted get a description; every other outcome returns null, so no
     * second line is shown.
     */
    override fun getDescription(result: Confirmation): CharSequence? {
        return when (result) {
            is Confirmation.Outcome.Accepted,
            is Confirmation.Completed -> {
                HtmlCompat.fromHtml(context.getString(R.string.person_card_change_pin_success_info), 0)
            }
            else -> null
        }
    }
}
