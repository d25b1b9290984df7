/*
 * Groups an explicit-accept fragment with a SourceConfirmationInfo in two read-only properties.
 */
package confirmation.wiring

import app.confirmation.ui.ConfirmationByExplicitAcceptFragment2
import confirmation6.SourceConfirmationInfo

class ConfirmationParams(
    val fragment: ConfirmationByExplicitAcceptFragment2,
    val confirmationInfo: SourceConfirmationInfo
)
