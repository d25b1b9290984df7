/*
 * Groups a TDS confirmation fragment with its SourceConfirmationInfo and a ConfirmedWithIndex, all
 * read-only.
 */
package confirmation.wiring

import app.confirmation.ui.TdsConfirmationFragment
import confirmation6.ConfirmedWithIndex
import confirmation6.SourceConfirmationInfo

class TdsConfirmationParams(
    val fragment: TdsConfirmationFragment,
    val confirmationInfo: SourceConfirmationInfo,
    val confirmed: ConfirmedWithIndex
)
