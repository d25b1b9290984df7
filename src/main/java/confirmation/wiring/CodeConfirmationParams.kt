/*
 * Groups a ConfirmationFinishedFragment with a Confirmation result in read-only properties.
 */
package confirmation.wiring

import app.confirmation.ui.ConfirmationFinishedFragment
import confirmation6.Confirmation

class CodeConfirmationParams(
    val fragment: ConfirmationFinishedFragment,
    val confirmationResult: Confirmation
)
