/*
 * Groups a ConfirmationByCodeFragment2 with a SourceConfirmationInfo as two read-only properties.
 */
package confirmation.wiring

import app.confirmation.ui.ConfirmationByCodeFragment2
import confirmation6.SourceConfirmationInfo

class ConfirmationRequest(
    val fragment: ConfirmationByCodeFragment2,
    val confirmationInfo: SourceConfirmationInfo
)
